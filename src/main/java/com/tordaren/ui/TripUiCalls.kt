package com.tordaren.ui

import androidx.compose.ui.unit.dp
import app.theme.AppColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The trip sheet's helpers under the name the decompiled callers use (TripUi.kt holds the
 * composables as top-level functions).
 */
object TripUi {
    const val ZERO = 0

    /** Stability marker read for class initialisation; always 0. */
    const val STABLE = 0

    @JvmStatic
    fun setBooleanState(state: MutableState<*>, value: Boolean) = DriverTripUi.setBooleanState(state, value)

    @JvmStatic
    fun setBooleanFlag(state: MutableState<*>, value: Boolean) = DriverTripUi.setBooleanState(state, value)

    @JvmStatic
    fun booleanValue(state: MutableState<*>): Boolean = DriverTripUi.booleanValue(state)

    /** The trip sheet's info row (TripUi.kt) with its composer passed by hand, as PanelLambda calls it. */
    @JvmStatic
    fun showInfoRow(icon: ImageVector, title: String, clickLabel: String, hasAction: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
        composeWith(composer) { tripInfoRow(icon, title, clickLabel, hasAction, onClick) }

    /** showDriverPhoto (TripUi.kt) in the compiled form its restart lambda (ThemedComposable) calls it; size in dp. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showDriverPhoto(nombre: String, foto: String, size: Float, onVer: Function0<*>, composer: Composer, changed: Int) =
        composeWith(composer) { com.tordaren.ui.showDriverPhoto(nombre, foto, size.dp, onVer as () -> Unit) }

    /** The option row (TripUi.kt showOptionRow) in compiled form: default bit 4 = the primary text colour. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showIconLabel(icon: ImageVector, text: String, tint: Long, onClick: Function0<*>, composer: Composer, changed: Int,
                      defaults: Int) = composeWith(composer) {
        tripOptionRow(
            icon, text,
            if (defaults and 4 != 0) AppColors.textPrimary() else androidx.compose.ui.graphics.Color(tint.toULong()),
            onClick as () -> Unit
        )
    }

    /** The trip chip (showTripChip of TripUi.kt) in the compiled form ContentLambda3 calls: defaults bit 2 = default modifier. */
    @JvmStatic
    fun showTripSummary(changed: Int, defaults: Int, texto: String, composer: Composer, modifier: androidx.compose.ui.Modifier?) =
        composeWith(composer) {
            com.tordaren.ui.showTripChip(texto, if (defaults and 2 != 0 || modifier == null) androidx.compose.ui.Modifier else modifier)
        }

    /** An offer's driver rating and trip count (showDriverRating of TripUi.kt), as SectionContent calls it: fontSize defaults to 13. */
    @JvmStatic
    @Composable
    fun showTripCount(offer: DriverOffer, fontSize: Int = 13) = tripDriverRating(offer.toAccepted(), fontSize)

    /** The trip sheet (showTripStatus of TripUi.kt) with its composer passed by hand, for an offer as ScreenBindingFunction holds it: the offer as it stands once picked. */
    @JvmStatic
    fun showTripStatus(
        offer: DriverOffer,
        fase: String,
        destino: String,
        modifier: androidx.compose.ui.Modifier,
        onChatClick: () -> Unit,
        onShare: () -> Unit,
        onSos: () -> Unit,
        onCancel: () -> Unit,
        origen: String?,
        nota: String?,
        metodo: com.tordaren.utils.PaymentInfo?,
        composer: Composer,
        changed: Int,
    ) = composeWith(composer) {
        com.tordaren.ui.showTripStatus(offer.toAccepted(), fase, destino, modifier, onChatClick, onShare, onSos, onCancel, origen, nota, metodo)
    }
    /** showDriverPhoto (TripUi.kt) as the offer card (TarjetaTordarenContent) calls it: size in dp. */
    @JvmStatic
    @Composable
    fun showDriverPhoto(nombre: String, foto: String, size: Int, onVer: () -> Unit) =
        com.tordaren.ui.showDriverPhoto(nombre, foto, size.dp, onVer)

    /** An offer's vehicle line: brand, colour and plate (joinVehicleInfo of TripUi.kt). */
    @JvmStatic
    fun vehicleDescription(v: VehiculoOferta): String = joinVehicleInfo(v)

    /** An offer's price in pesos, as the trip sheet shows it: the raw text behind "$" when it holds no number. */
    @JvmStatic
    fun fareText(offer: DriverOffer): String {
        val accepted = offer.toAccepted()
        return parseDigits(accepted)?.let { formatPesos(it) } ?: ("$" + accepted.precio)
    }
}
