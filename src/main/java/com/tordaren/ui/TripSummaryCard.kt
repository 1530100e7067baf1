/*
 * Renders one vehicle option card as a centred column: an icon tinted by selection, the vehicle
 * name, a price and an estimated trip time. The time comes from the function imported under the
 * alias estimateTripDuration, fed with the card's states and vehicle type.
 * RouteUtils.formatDuration then formats it.
 */
package com.tordaren.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tordaren.ui.estimateFare as estimateTripDuration
import com.tordaren.utils.RouteUtils

/**
 * label picks the icon tint, and value is the icon. destination is both the shown name and the
 * icon's content description. origin is the price, and width is the vehicle type handed to the
 * estimate.
 */
class TripSummaryCard(
    val label: Boolean,
    val value: ImageVector,
    val destination: String,
    val origin: Int,
    val width: VehicleType,
    val center: MutableState<Boolean>,
    val zoom: MutableDoubleState,
    val zoomProp: MutableDoubleState
) {
    // Content of the vehicle option card: icon, name, price and estimated trip time.
    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        Column(
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 6.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Selected cards (label true) get a white icon; all others get a gray one.
            val color = if (label) Color.White else Color.Gray
            Icon(
                imageVector = value,
                contentDescription = destination,
                modifier = Modifier.size(24.dp),
                tint = color
            )
            Spacer(Modifier.height(2.dp))
            Text(
                text = destination,
                color = Color.White,
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1
            )
            Text(
                text = "\$$origin",
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
            // "~" marks an approximate estimate
            val prefix = if (center.value) "~" else ""
            // center, zoom and zoomProp are passed as state objects rather than their values,
            // together with the vehicle type.
            val duration = estimateTripDuration(center, zoom, zoomProp, width)
            Text(
                text = prefix + RouteUtils.formatDuration(duration) + " de viaje",
                color = Color.Gray,
                fontSize = 10.sp,
                maxLines = 1
            )
        }
    }
}
