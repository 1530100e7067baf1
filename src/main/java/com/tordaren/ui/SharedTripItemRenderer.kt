/*
 * Item lambda for a lazy list that casts its untyped arguments and renders a SharedTripCard for
 * items[index]. The click action is remembered in the composer, so recompositions reuse the same
 * lambda for the same trip.
 */
package com.tordaren.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class SharedTripItemRenderer(
    private val items: List<ViajeCompartido>,
    private val selectedViajeForBooking: MutableState<ViajeCompartido?>
) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(itemScope: Any?, rawIndex: Any?, rawComposer: Any?, changed: Any?) {
        val index = rawIndex as Int
        val composer = rawComposer as Composer
        val viaje = items[index]
        composer.startReplaceableGroup(528242439)
        composer.startReplaceableGroup(-1633490746)
        val key = composer.changed(viaje)
        var action = composer.rememberedValue()
        // Empty marks the first composition of this slot, and a changed trip also builds a fresh
        // SelectTripAction.
        if (key || action == Composer.Empty) {
            action = SelectTripAction(viaje, selectedViajeForBooking)
            composer.updateRememberedValue(action)
        }
        // Groups close in the reverse order they opened, and each start needs a matching end.
        composer.endReplaceableGroup()
        @Suppress("UNCHECKED_CAST")
        val actualAction = action as () -> Unit
        SharedRideScreens.SharedTripCard(viaje, actualAction, composer, 0)
        composer.endReplaceableGroup()
    }
}
