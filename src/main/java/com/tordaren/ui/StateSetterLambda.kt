/*
 * Packs many one-argument callbacks into one Function1 class. The variant chosen at construction
 * decides how invoke casts its argument and writes it into the shared state. Most variants are
 * text setters that reject or trim input before storing it. A few save a choice, fill a lazy list,
 * start a network call or load a page. An argument of the wrong type makes the cast throw.
 */
package com.tordaren.ui

import android.webkit.WebView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import com.tordaren.network.MyProfile
import com.tordaren.network.RetrofitClient
import ce.enqueue
import com.tordaren.utils.AppPreferences
import com.tordaren.utils.PaymentMethod
import d2.*

/** Lambdas de un argumento que escriben en [state]; [variant] elige cuál. */
class StateSetterLambda(val state: MutableState<Any?>, val variant: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (variant) {
        0 -> { val x = value as Boolean;     state.value = x; Unit }
        1 -> { val x = value as String;      state.value = x; Unit }
        // Text over 1500 characters is dropped, not cut, so the field keeps its earlier value.
        2 -> { val x = value as String;      if (x.length <= 1500) state.value = x; Unit }
        // "12a" or an 8-digit string leaves the state as it is, while an empty string passes.
        3 -> { val x = value as String;      if (x.length <= 7 && x.all { it.isDigit() }) state.value = x; Unit }
        // The state is set even when preferences are null and the name isn't saved.
        4 -> { val metodo = value as PaymentMethod; state.value = metodo; AppPreferences.prefs?.edit()?.putString("ultimo_metodo_pago", metodo.name)?.apply(); Unit }
        5 -> { val x = value as String;      state.value = x; Unit }
        6 -> { val x = value as MyProfile?;  if (x != null) state.value = x; Unit }
        // Newlines become spaces before the cut to 140 characters.
        7 -> { val x = value as String;      state.value = x.replace('\n', ' ').take(140); Unit }
        8 -> { val x = value as String;      state.value = x; Unit }
        9 -> { val x = value as String;      if (x.length <= 40) state.value = x; Unit }
        10 -> { val x = value as String;     state.value = x.take(30); Unit }
        11 -> { val x = value as d2.n_2;     state.value = x.a(); Unit }
        12,13,14,15,16,17,18,19 -> { val x = value as String; state.value = x; Unit }
        20 -> {
            val scope = value as LazyListScope
            val items = state.value as List<SolicitudCompartido>
            // Here the argument is the list scope, and the state must already hold the list.
            scope.items(items.size) { index -> SolicitudItemContent(items)(this, index) }
            Unit
        }
        21,22,23 -> { val x = value as String; state.value = x; Unit }
        24 -> {
            val call = RetrofitClient.instance.getPaymentsConfig()
            // This branch returns a disposer for the queued call instead of Unit.
            call.enqueue(WompiKeyCallback(state))
            WompiKeyCallbackDisposer(call)
        }
        // The state must already hold the URL as a String.
        25 -> { val wv = value as WebView; wv.loadUrl(state.value as String); Unit }
        26 -> { val x = value as String;     if (x.all { it.isDigit() }) state.value = x; Unit }
        27 -> { val x = value as String;     if (x.length <= 300) state.value = x; Unit }
        28 -> { val x = value as String;     state.value = x; Unit }
        else -> { val x = value as String;   state.value = x; Unit }
    }
}
