package com.tordaren.ui

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/*
 * RideBookingContent (the shared-ride search header, kind 1, and the home floating buttons, kind 0)
 * names its actions and content slots differently from the classes that hold them.
 */

/** The header's icons: RideSummarySection's LambdaFactoryA 20, 21, 22 and ScreenContentLambda 4. */
object HeaderIconContents {
    /** "Regresar". */
    val back: @Composable () -> Unit = LambdaFactoryA(20).asSlot()

    /** "Mis Viajes". */
    val outlined: @Composable () -> Unit = ScreenContentLambda(4).asSlot()

    /** "Publicar Viaje". */
    val filled: @Composable () -> Unit = LambdaFactoryA(21).asSlot()

    /** "Buscar". */
    val confirm: @Composable () -> Unit = LambdaFactoryA(22).asSlot()
}

/** The floating buttons' contents: SettingsSlotContent 16 ("Compartir"), 17 ("SOS") and 20 (the brand mark). */
object FloatingButtonContents {
    val lightButton: @Composable () -> Unit get() = ComposableSingletons2.getTitleContent().asSlot()
    val alertButton: @Composable () -> Unit get() = ComposableSingletons2.getEditHandler().asSlot()
    val roundButton: @Composable () -> Unit get() = ComposableSingletons2.getLoadingContent().asSlot()
}

/**
 * The value the floating buttons wait on to be null before they show. Nothing in the tree says what
 * it holds (RideScreenContent, the only builder of those buttons, is built by nobody); it is only
 * tested for null.
 */
typealias TripInfo = Any

/** "Compartir": MultiActionTask's share branch (user name, context, live-share token, destination). */
@Suppress("UNCHECKED_CAST")
fun ContextAction(userName: String, context: Context, shareToken: MutableState<*>, destination: MutableState<*>, kind: Int): () -> Unit =
    MultiActionTask(userName, context, shareToken, destination, kind) as () -> Unit

/** "SOS": SosAction (trip id, location, sent flag). */
@Suppress("UNCHECKED_CAST")
fun TripleStateAction(tripId: MutableState<*>, location: MutableState<*>, sosSent: MutableState<*>, kind: Int): () -> Unit =
    SosAction(tripId, location, sosSent, kind) as () -> Unit

/** The round button: StateUpdateAction (kinds 12 and 13 set the flag). */
@Suppress("UNCHECKED_CAST")
fun SingleStateAction(state: MutableState<*>, kind: Int): () -> Unit = StateUpdateAction(state, kind) as () -> Unit

/** The round button hides while the route flag is set. */
fun isRouteStateActive(state: MutableState<*>): Boolean = state.value as Boolean

/** The round button hides while the selection flag is set. */
fun isSelectionStateActive(state: MutableState<*>): Boolean = state.value as Boolean

/** The header's search button: StateUpdateAction2 mode 0 fetches the shared rides again. */
@Suppress("UNCHECKED_CAST")
fun MultiStateAction(
    isLoading: MutableState<*>,
    errorMessage: MutableState<*>,
    userLat: MutableState<*>,
    userLng: MutableState<*>,
    selectedScope: MutableState<*>,
    selectedVehicleFilter: MutableState<*>,
    soloCercanos: MutableState<*>,
    selectedFechaFilter: Any?,
    searchOrigin: MutableState<*>,
    searchDestination: MutableState<*>,
    viajesList: MutableState<*>,
    kind: Int
): () -> Unit = StateUpdateAction2(
    isLoading, errorMessage, userLat, userLng, selectedScope, selectedVehicleFilter, soloCercanos,
    selectedFechaFilter as MutableState<*>, searchOrigin, searchDestination, viajesList, kind
) as () -> Unit

/** The origin and destination fields' setters (ValueSetterLambda). */
@Suppress("UNCHECKED_CAST")
fun StateValueSetter(state: MutableState<*>, kind: Int): (String) -> Unit = ValueSetterLambda(state as MutableState<String>, kind)

/** A borderless one-line search field; [placeholder] shows while it is empty, as the field's own text (its decoration). */
@Composable
fun LocationField(value: String?, onValueChange: (String) -> Unit, placeholder: String, modifier: Modifier) {
    Box(modifier) {
        BasicTextField(
            value = value ?: "",
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            textStyle = TextStyle(color = Color.White, fontSize = 13.sp),
            cursorBrush = SolidColor(Color.White),
            decorationBox = { field ->
                Box {
                    if (value.isNullOrEmpty()) {
                        Text(placeholder, color = Color(0xFF71717A), fontSize = 13.sp)
                    }
                    field()
                }
            }
        )
    }
}

/** "Todos": chosen while no filter is set; a tap clears the vehicle, distance and date filters. */
@Composable
@Suppress("UNCHECKED_CAST")
fun AllFiltersChip(vehicle: MutableState<*>, nearby: MutableState<*>, date: MutableState<*>) {
    SelectableOption("Todos", vehicle.value == "todos" && nearby.value == false && date.value == "todos") {
        (vehicle as MutableState<Any?>).value = "todos"
        (nearby as MutableState<Any?>).value = false
        (date as MutableState<Any?>).value = "todos"
    }
}

/**
 * The header's filter chips: "Todos", then HomeContent 15 to 20 (Moto, Motocarro, Carro on the
 * vehicle filter, "A menos de 2 km" on the distance flag, Hoy and Mañana on the date filter).
 * RideBookingContent keeps the date filter in its untyped context field, hence [dateState]: Any?.
 */
fun StateListContent(vehicle: MutableState<*>, nearby: MutableState<*>, dateState: Any?, kind: Int): LazyListScope.() -> Unit = {
    val date = dateState as MutableState<*>
    item { AllFiltersChip(vehicle, nearby, date) }
    for (index in 15..17) item { HomeContent(vehicle, index).invoke(this) }
    item { HomeContent(nearby, 18).invoke(this) }
    for (index in 19..20) item { HomeContent(date, index).invoke(this) }
}
