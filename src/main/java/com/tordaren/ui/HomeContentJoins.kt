package com.tordaren.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.tordaren.utils.ContactAndPlaceStore

/*
 * HomeContent (the readable form of a kind-switch content class) names its actions and label
 * slots differently from the classes that hold them.
 */

/** The top bar's action button (StateResetAction: kind 6 opens, 29 goes back to the requests tab). */
class FilterStateUpdater(state: MutableState<*>, kind: Int) : () -> Unit {
    private val action = StateResetAction(state, kind)

    override fun invoke() {
        action()
    }
}

/** The driver's home tabs (StateSetter2: 1 demand map, 6 shared, 8 performance, 10 wallet). */
class TabAction(state: MutableState<*>, kind: Int) : () -> Unit {
    private val action = StateSetter2(state, kind)

    override fun invoke() {
        action()
    }
}

/**
 * The shared-ride filter chips (as SharedRideScreens writes them): a second tap on a chosen chip
 * goes back to "todos"; "A menos de 2 km" flips. Kind 16 is the welcome card's policy link.
 */
class FilterAction(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val s = state as MutableState<Any?>
        when (kind) {
            0 -> s.value = if (s.value != "moto") "moto" else "todos"
            4 -> s.value = !(s.value as Boolean)
            13 -> s.value = if (s.value != "hoy") "hoy" else "todos"
            14 -> s.value = if (s.value != "motocarro") "motocarro" else "todos"
            16 -> s.value = true
            else -> throw IllegalArgumentException("FilterAction kind $kind")
        }
    }
}

/** Carro and Mañana chips and clearing the recent searches (DefaultStateLambda's 28, 29 and 26). */
class SelectionAction(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val s = state as MutableState<Any?>
        when (kind) {
            26 -> {
                ContactAndPlaceStore.buildKey("recientes")?.let { key ->
                    ContactAndPlaceStore.prefs?.edit()?.apply { remove(key); apply() }
                }
                s.value = emptyList<Any?>()
            }
            28 -> s.value = if (s.value as String? != "vehiculo") "vehiculo" else "todos"
            29 -> s.value = if (s.value as String? != "manana") "manana" else "todos"
            else -> throw IllegalArgumentException("SelectionAction kind $kind")
        }
    }
}

/** The e-mail step's login / register toggle label reads the register flag. */
fun isRegisterMode(state: MutableState<*>): Boolean = AuthScreenKt.isRegisterMode(state)

/** The welcome card's policy link label: "Leer la Política de Datos" (ButtonSlotLambda 15). */
object WelcomeLambdas {
    @Suppress("UNCHECKED_CAST")
    val policyButtonLabel: @Composable RowScope.() -> Unit
        get() = ComposableLambdaCache2.getHeaderAction().asSlot()
}

/** The recent searches' clear label: "Borrar" (ButtonSlotLambda 5). */
object RecentSearchLambdas {
    @Suppress("UNCHECKED_CAST")
    val clearButtonLabel: @Composable RowScope.() -> Unit
        get() = ComposeLambdaHolderD.getActionF().asSlot()
}

/** The trip chat top bar's action icon: the phone, "Llamar" (ScreenSectionLambda2 4). */
object TopBarLambdas {
    @Suppress("UNCHECKED_CAST")
    val actionIcon: @Composable () -> Unit
        get() = ComposeLambdas.getActionLambdaH() as @Composable () -> Unit
}

/** A list section's title ("BÚSQUEDAS RECIENTES"). */
@Composable
fun SectionHeader(title: String, modifier: Modifier = Modifier) {
    Text(title, modifier = modifier)
}

/**
 * HomeContent's cases 11, 22 and 6 name these; nothing in the tree builds HomeContent with those
 * cases or says what they show.
 */
@Composable
fun PaymentSheet(state: MutableState<*>, scope: RowScope) {
}

@Composable
fun HistoryCard(state: MutableState<*>, scope: LazyItemScope) {
}

class CardDataHolder(private val value: String?) {
    fun version(): String? = value
}

/** StateResetAction's readers under the names it calls them by. */
object RegistrationScreenKt {
    /** The current value of a Boolean toggle (kind 3 flips it). */
    @JvmStatic
    fun getToggleValue(state: MutableState<*>): Boolean = state.value as Boolean
}
