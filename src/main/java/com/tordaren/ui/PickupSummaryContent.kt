/*
 * Builds the content lambda for a pickup summary card, to be run inside a column. It shows the
 * pickup address, or a map link when the address is blank, followed by the destination, any notes,
 * the request details and a full-width action button. The lambda reads status.value while
 * composing, so changing that state recomposes the card. This switches both RequestDetails and the
 * button between their accepted and not-accepted modes.
 */
package com.tordaren.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.DisabledSurface
import theme.LinkColor
import theme.TextMuted
import theme.TextPrimary

/**
 * Nothing is drawn here; the returned lambda is composed only when the caller invokes it inside
 * its own column.
 */
fun pickupSummaryContent(
    request: RideRequest,
    context: Context,
    destination: String,
    latitude: Double,
    longitude: Double,
    status: MutableState<String>,
): @Composable ColumnScope.() -> Unit = {
    Text(
        "RECOGIDA",
        color = TextMuted,
        fontSize = 10.sp,
        fontWeight = h3.t_2.S,
        letterSpacing = 1.sp,
    )
    if (request.pickupAddress.isBlank()) {
        // Sin dirección de recogida: enlace para abrir el punto en el mapa.
        Text(
            "Ver el punto en el mapa",
            modifier = Modifier
                .clickable(onClickLabel = "Ver el punto de recogida en el mapa") {
                    // The map is opened from the request itself, not from the latitude and
                    // longitude passed to this function.
                    openPickupOnMap(context, request)
                }
                .padding(vertical = 2.dp),
            color = LinkColor,
            fontSize = 16.sp,
            fontWeight = h3.t_2.R,
        )
    } else {
        Text(
            request.pickupAddress,
            color = TextPrimary,
            fontSize = 16.sp,
            fontWeight = h3.t_2.R,
        )
    }
    Spacer(Modifier.height(10.dp))
    Text(
        "DESTINO",
        color = TextMuted,
        fontSize = 10.sp,
        fontWeight = h3.t_2.S,
        letterSpacing = 1.sp,
    )
    Text(destination, color = TextPrimary, fontSize = 15.sp)
    if (request.notes.isNotBlank()) {
        // The notes spacer and box appear only for non-blank notes, so notes made only of
        // whitespace are hidden.
        Spacer(Modifier.height(10.dp))
        NotesBox(request.notes, null)
    }
    Spacer(Modifier.height(12.dp))
    RequestDetails(request, accepted = status.value == "accepted")
    Spacer(Modifier.height(14.dp))
    val accepted = status.value == "accepted"
    Button(
        onClick = { handlePickupAction(accepted, context, request, latitude, longitude) },
        modifier = Modifier.fillMaxWidth().height(52.dp),
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = f2.u_2(f2.u_2.e),
            contentColor = f2.u_2(f2.u_2.b),
            disabledContainerColor = DisabledSurface,
            disabledContentColor = TextMuted,
        ),
    ) {
        // The label uses the same accepted value that the onClick lambda captured, so the text
        // matches the action the tap triggers.
        PickupActionLabel(accepted)
    }
}
