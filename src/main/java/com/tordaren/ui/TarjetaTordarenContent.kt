/*
 * Lays out one driver offer card as a Compose row. On the left is the driver photo. The middle
 * column holds the name, trip count, plate and vehicle, plus an optional ETA. The right column
 * holds a select button, the fare under the label Cobra and an optional cheapest badge. All
 * content comes from the parameters, and taps go to the two callbacks.
 */
package com.tordaren.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tordaren.ui.components.ContentCard
import d8.c9_2
import theme.getSuccessGreen
import theme.getSuccessGreenLight
import theme.getTextPrimary
import theme.getTextSecondary

/**
 * onActionClick is bound to the 46 dp driver photo and onSelectClick to the 28 dp button. cardData
 * supplies name, photo, trip count and fare, and priceInfo supplies plate and vehicle text.
 */
@Composable
fun TarjetaTordarenContent(
    cardData: DriverOffer,
    onActionClick: () -> Unit,
    etaText: String?,
    priceInfo: VehiculoOferta,
    onSelectClick: () -> Unit,
    isCheapest: Boolean,
) {
    Row(modifier = Modifier.fillMaxWidth()) {
        TripUi.showDriverPhoto(cardData.getDriverName(), cardData.getDriverPhoto(), 46, onActionClick)
        Spacer(modifier = Modifier.width(12.dp))
        // Weight 1f gives this column whatever width the photo and right column leave. Long names
        // and vehicle descriptions therefore ellipsize on one line instead of pushing the fare off
        // the card.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = cardData.getDriverName(),
                color = getTextPrimary(),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            TripUi.showTripCount(cardData, 12)
            Spacer(modifier = Modifier.height(6.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                ContentCard.plateBadge(priceInfo.getPlaca(), null, true)
                // The badge is drawn even for a blank plate, but the 8 dp gap after it is added
                // only when the plate has text, so a blank plate leaves no stray space.
                if (!priceInfo.getPlaca().isBlank()) {
                    Spacer(modifier = Modifier.width(8.dp))
                }
                Text(
                    text = TripUi.vehicleDescription(priceInfo),
                    color = getTextSecondary(),
                    fontSize = 12.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
            // A null ETA drops the whole row along with its top spacer. Otherwise etaText "5 min"
            // reads " Llega en ~5 min", and the leading space separates it from the icon.
            if (etaText != null) {
                Spacer(modifier = Modifier.height(6.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        imageVector = c9_2.a(),
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = getSuccessGreen()
                    )
                    Text(
                        text = " Llega en ~" + etaText,
                        color = getTextSecondary(),
                        fontSize = 12.sp
                    )
                }
            }
        }
        Spacer(modifier = Modifier.width(6.dp))
        // End alignment keeps the button, fare and badge flush with the right edge whatever their
        // widths.
        Column(horizontalAlignment = Alignment.End) {
            IconButton(
                onClick = onSelectClick,
                modifier = Modifier.size(28.dp)
            ) {
            }
            Spacer(modifier = Modifier.height(4.dp))
            ContentCard.labeledValue("Cobra", TripUi.fareText(cardData), null, null, 0L, 20)
            // Only the offer marked cheapest gets the green pill, and its spacer sits inside the
            // check so other cards get no extra gap.
            if (isCheapest) {
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = "Más económica",
                    modifier = Modifier
                        .clip(RoundedCornerShape(6.dp))
                        .background(getSuccessGreenLight())
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                    color = getSuccessGreen(),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}
