/*
 * Draws the driver's view of a trip request. A header holds the title, elapsed time and close
 * button, a middle column scrolls with passenger and trip details and a note field, and a footer
 * stays pinned with accept and reject buttons. The MutableState holders are shared with child
 * composables. An avatar tap sets passengerState, note edits write nameState, and the accept
 * action reads priceState and nameState when clicked. switchId only decides whether an OLED-black
 * Surface wraps the body.
 */
package com.tordaren.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tordaren.ui.components.SectionCard
import theme.getOledBlack
import theme.getTextMuted
import theme.getTextPrimary
import theme.getTextSecondary

class DriverTripContent(private val onClose: () -> Unit, private val tripTime: Long?, private val passenger: TripRequest, private val passengerState: MutableState<Boolean>, private val showRating: Boolean, private val ratingCount: Int, private val priceState: MutableState<Int>, private val reviewCount: Int, private val noteState: MutableState<Boolean>, private val nameState: MutableState<String>, private val isEnabled: Boolean, private val content: (Int, String) -> Unit, private val onTextChange: (String) -> Unit, private val switchId: Int) {
    @Composable
    fun invoke() {
        // Only 0 adds the Surface. Any other value draws the body directly on whatever background
        // the caller provides.
        if (switchId == 0) {
            Surface(modifier = Modifier.fillMaxSize(), color = getOledBlack()) {
                Body()
            }
        } else {
            Body()
        }
    }

    @Composable
    private fun Body() {
        Column(modifier = Modifier.fillMaxSize()) {
            Row(modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 8.dp, end = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f)) {
                    Text("Solicitud de viaje", color = getTextPrimary(), fontSize = 22.sp, fontWeight = FontWeight.Bold)
                    // The elapsed-time subtitle appears only when tripTime is non-null.
                    tripTime?.let { time ->
                        val text = UiHelpers.formatTimeAgo(time)
                        // The special "Justo ahora" result is shown as is, and every other
                        // formatted value gets the "Hace " prefix.
                        Text(text = if (text == "Justo ahora") text else "Hace $text", color = getTextSecondary(), fontSize = 13.sp)
                    }
                }
                IconButton(onClick = onClose) {
                    Icon(Icons.Default.Close, contentDescription = null, tint = getTextSecondary())
                }
            }
            // Weight 1f gives this column all height left over by the header and footer, so only
            // this part scrolls and the buttons stay visible.
            Column(modifier = Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
                Spacer(modifier = Modifier.height(12.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Remembered without keys, so the avatar receives the same lambda across
                    // recompositions, and a tap sets passengerState to true.
                    val onAvatarClick = remember { { passengerState.value = true } }
                    UiHelpers.PassengerAvatar(passenger.passengerName, passenger.passengerPhoto, 64.dp, onAvatarClick)
                    Spacer(modifier = Modifier.width(14.dp))
                    Column(modifier = Modifier.weight(1f)) {
                        // A blank name falls back to "Pasajero", and long names are cut to one
                        // ellipsized line.
                        Text(text = passenger.passengerName.ifBlank { "Pasajero" }, color = getTextPrimary(), fontSize = 20.sp, fontWeight = FontWeight.Bold, overflow = TextOverflow.Ellipsis, maxLines = 1)
                        val rating = UiHelpers.formatPassengerRating(passenger)
                        // Trips text exists only for counts above zero, for example 1 gives "1
                        // viaje" and 3 gives "3 viajes".
                        val trips = passenger.passengerTrips.takeIf { it > 0 }?.let { tripsCount -> "$tripsCount ${if (tripsCount == 1) "viaje" else "viajes"}" }
                        // There are four cases. With a rating and 3 trips it shows "rating · 3
                        // viajes", a rating alone shows only the rating, 3 trips alone show "Sin
                        // calificaciones · 3 viajes", and neither shows "Nuevo".
                        val text = if (rating != null) (if (trips != null) rating + " · " + trips else rating) else if (trips != null) "Sin calificaciones · $trips" else "Nuevo"
                        Text(text = text, color = getTextMuted(), fontSize = 14.sp)
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
                SectionCard(modifier = Modifier.fillMaxWidth()) {
                    TripRequestDetails(passenger, showRating, ratingCount, priceState, reviewCount, noteState)
                }
                Spacer(modifier = Modifier.height(20.dp))
                // Each edit of the note field is written into nameState, which the accept action
                // reads later.
                val onNoteChange = remember { { text: String -> nameState.value = text } }
                UiHelpers.TripNoteField(nameState.value, onNoteChange)
                Spacer(modifier = Modifier.height(16.dp))
            }
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
                // nameState is not a key, but its value is read when clicked, so the latest note
                // is sent. If isEnabled, content gets the current price and note, otherwise
                // onTextChange gets the note. onClose runs afterwards in both cases.
                val onAccept = remember(isEnabled, content, priceState, onTextChange, onClose) {
                    {
                        if (isEnabled) content(priceState.value, nameState.value) else onTextChange(nameState.value)
                        onClose()
                    }
                }
                Button(onClick = onAccept, modifier = Modifier.fillMaxWidth().height(60.dp), shape = RoundedCornerShape(16.dp), colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = Color.Black)) {
                    AcceptButtonLabel(ratingCount, priceState, isEnabled)
                }
                // Rejecting only closes, so neither content nor onTextChange is called.
                TextButton(onClick = onClose, modifier = Modifier.fillMaxWidth().height(48.dp)) {
                    Text("Rechazar")
                }
            }
        }
    }
}
