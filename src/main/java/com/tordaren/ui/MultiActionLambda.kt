/*
 * Single function object that runs one of five bodies, chosen by the branch number fixed at
 * construction, and reads its inputs from two captured values and two states. The typed
 * constructors set branch 0 for loading earnings and 1 for the selfie; the other branches are
 * reached only through the general constructor. Each body casts the captured values and the
 * argument to the types it expects, so a mismatch fails at runtime with ClassCastException.
 */
package com.tordaren.ui

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import com.tordaren.network.GananciasResponse
import com.tordaren.network.RetrofitClient
import ce.enqueue
import kotlinx.coroutines.CoroutineScope

/**
 * Varios lambdas reunidos en una sola clase; `branch` elige el cuerpo que se ejecuta.
 */
@Suppress("UNCHECKED_CAST")
class MultiActionLambda : (Any?) -> Any? {
    /**
     * What captured1, captured2 and both states hold depends on branch; for example, branch 0
     * keeps the earnings state and the period here.
     */
    val captured1: Any?
    val captured2: Any?
    val stateL: MutableState<Any?>
    val stateM: MutableState<Any?>
    val branch: Int

    // --- Selfie ---
    constructor(stateL: MutableState<Bitmap?>, scope: CoroutineScope, context: Context, stateM: MutableState<*>) : this(
        captured1 = scope,
        captured2 = context,
        stateL = stateL,
        stateM = stateM,
        branch = 1,
    )

    constructor(captured1: Any?, captured2: Any?, stateL: MutableState<*>, stateM: MutableState<*>, branch: Int) {
        this.branch = branch
        this.captured1 = captured1
        this.captured2 = captured2
        // These casts are unchecked because of erasure, so wrong state types only fail later,
        // where values are read or written.
        this.stateL = stateL as MutableState<Any?>
        this.stateM = stateM as MutableState<Any?>
    }

    // --- Ganancias ---
    constructor(
        cargando: MutableState<Boolean>,
        error: MutableState<String?>,
        periodo: MutableIntState,
        ganancias: MutableState<GananciasResponse?>
    ) : this(
        captured1 = ganancias,
        captured2 = periodo,
        stateL = cargando,
        stateM = error,
        branch = 0,
    )

    /**
     * Branch 0 returns a CancelOnDispose wrapping its call, and branch 2 returns a
     * LifecycleEffectDisposal; the other bodies end in Unit.
     */
    override fun invoke(p1: Any?): Any? = when (branch) {
        // Ganancias
        0 -> {
            val ganancias = captured1 as MutableState<GananciasResponse?>
            val periodo = captured2 as MutableIntState
            // Loading is switched on and the old error cleared before the request, so
            // EarningsCallback starts from a clean state.
            stateL.value = true
            stateM.value = null
            val callGanancias = RetrofitClient.instance.getGanancias(periodo.intValue)
            callGanancias.enqueue(
                EarningsCallback(stateL as MutableState<Boolean>, ganancias, stateM as MutableState<String?>)
            )
            CancelOnDispose(callGanancias)
        }
        // Selfie
        1 -> run {
            val scope = captured1 as CoroutineScope
            val context = captured2 as Context
            // The argument must be a Bitmap; the downscaled copy is shown and saved under the
            // "selfie" label, then stateM is reset.
            val bmp = p1 as Bitmap
            val small = scaleBitmapDown(bmp)
            stateL.value = small as Bitmap?
            launchImageSave(scope, context, "selfie", small)
            stateM.value = null
        }
        2 -> run {
            val lifecycleOwner = captured1 as LifecycleOwner
            val context = captured2 as Context
            val observer = StateLifecycleObserver(stateL, 1)
            lifecycleOwner.lifecycle.addObserver(observer)
            val memoryCallbacks = StateMemoryCallbacks(stateL)
            context.registerComponentCallbacks(memoryCallbacks)
            // Both registrations, with the owner and the context, go into the returned
            // LifecycleEffectDisposal.
            LifecycleEffectDisposal(context, memoryCallbacks, lifecycleOwner, observer, stateL, stateM)
        }
        3 -> run {
            val items = captured1 as List<Any?>
            val onItemClick = captured2 as (Any?) -> Unit
            val lazyListScope = p1 as LazyListScope
            lazyListScope.items(items, key = KeySelectorLambda(7)) { item ->
                ItemRow(item, onItemClick, stateL, stateM)
            }
        }
        else -> run {
            val form = captured1 as VehiculoForm
            val onFormChange = captured2 as (VehiculoForm) -> Unit
            val marca = p1 as String
            stateL.value = marca
            stateM.value = true
            // Al cambiar la marca se vacían los campos que dependen de ella
            if (form.marca.length > 0 && !marca.equals(form.marca)) {
                // Dependent fields reset only when an earlier brand existed and differs. With
                // form.marca "A" and a new "B", modelo, anio and version are cleared; an empty
                // form.marca keeps them.
                onFormChange(form.copy(modelo = "", anio = "", version = ""))
            }
        }
    }
}
