package com.tordaren.ui

/**
 * The name the decompiled callers give a set of shared UI helpers (R8 merged them into one class);
 * each member hands on to the function of the same job.
 */
object UiHelpers {
    /** Pesos with es-CO grouping: 12500 gives "$12.500" (formatCop). */
    @JvmStatic
    fun formatPrice(total: Int): String = formatCop(total)

    /** PassengerNoteSection (RideComposables.kt) in the compiled form ActionContentLambda calls: defaults bit 2 = default modifier. */
    @JvmStatic
    fun PassengerNoteSection(defaults: Int, changed: Int, nota: String, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier?) =
        composeWith(composer) {
            com.tordaren.ui.PassengerNoteSection(nota, if (defaults and 2 != 0 || modifier == null) androidx.compose.ui.Modifier else modifier)
        }

    /** InfoRow (RideComposables.kt) with its composer passed by hand, as ActionLambda calls it. */
    @JvmStatic
    fun InfoRow(icon: androidx.compose.ui.graphics.vector.ImageVector, label: String, value: String, tinted: Boolean,
                composer: androidx.compose.runtime.Composer, changed: Int) =
        composeWith(composer) { com.tordaren.ui.InfoRow(icon, label, value, tinted) }

    /** How long ago a request came ("Justo ahora", "5 min"): formatElapsedMinutes. */
    @JvmStatic
    fun formatTimeAgo(epochMs: Long): String = formatElapsedMinutes(epochMs)

    /** The passenger's photo that opens in large on a tap: PassengerPhoto. */
    @androidx.compose.runtime.Composable
    fun PassengerAvatar(name: String, photoUrl: String?, size: androidx.compose.ui.unit.Dp, onClick: () -> Unit) =
        com.tordaren.ui.PassengerPhoto(name, photoUrl, size.value, onClick)

    /** The rating the request card shows: formatRating. */
    @JvmStatic
    fun formatPassengerRating(trip: TripRequest): String? = formatRating(trip)

    /** The arrival time the driver promises ("3 min" ...): ArrivalTimePicker. */
    @androidx.compose.runtime.Composable
    fun TripNoteField(selected: String, onSelected: (String) -> Unit) = com.tordaren.ui.ArrivalTimePicker(selected, onSelected)

    /** ArrivalTimePicker (RideComposables.kt) with its composer passed by hand and a functions.Transformer callback, as ScreenActionLambda calls it. */
    @JvmStatic
    fun ArrivalTimePicker(selected: String, onSelected: functions.Transformer, composer: androidx.compose.runtime.Composer, changed: Int) =
        composeWith(composer) { com.tordaren.ui.ArrivalTimePicker(selected) { onSelected.invoke(it) } }
}
