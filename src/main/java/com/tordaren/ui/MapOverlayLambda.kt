/*
 * Packs many small map and dialog composables into one callable object. Each constructor stores
 * its arguments in the three untyped fields in a fixed order and records a case number in within.
 * When invoked during composition, the matching branch casts the fields back to the types it
 * needs. It then either delegates to a screen composable or builds a button whose click handler is
 * a remembered MapClickLambda or TripActionLambda. The case number and the argument order must
 * agree, because a field of the wrong class makes its cast fail with ClassCastException when that
 * branch composes.
 */
package com.tordaren.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tordaren.network.DetalleViaje
import org.maplibre.android.geometry.LatLng
import theme.AccentColor
import theme.OfflineTextColor
import theme.OnlineColor
import theme.OnlineTextColor

// Holder for several small composable lambdas; [within] selects which one runs.
class MapOverlayLambda private constructor(
    val within: Int,
    val cause: Any?,
    val string: Any?,
    val databaseService: Any?
) {

    /**
     * Case 0, the accent button: context goes to cause, the label text to string and the state to
     * databaseService.
     */
    constructor(context: Context, text: String, state: MutableState<*>) : this(0, context, text, state)

    /**
     * Generic form: the case comes from kind, the three values go to cause, string and
     * databaseService in that order, and the fourth argument is not stored.
     */
    constructor(first: Any?, second: Any?, third: Any?, ignored: Int, kind: Int) : this(kind, first, second, third)

    /**
     * The two states are stored crosswise, otherState in string and state in databaseService.
     * Branches that pass them on as (databaseService, string) therefore hand them back in this
     * constructor's order.
     */
    constructor(first: Any?, state: MutableState<*>, otherState: MutableState<*>, kind: Int) :
        this(kind, first, otherState, state)

    /**
     * Like the generic form but with the text first; text lands in string and first in cause.
     */
    constructor(text: String, first: Any?, third: Any?, ignored: Int, kind: Int) : this(kind, first, text, third)

    /**
     * Case 9, the save button: otherState goes to cause and state to databaseService.
     */
    constructor(text: String, state: MutableState<*>, otherState: MutableState<*>) : this(9, otherState, text, state)

    /**
     * Case 11, the trip action button: firstState, read there as the trip id, goes to
     * databaseService, secondState to cause and thirdState to string.
     */
    constructor(firstState: MutableState<*>, secondState: MutableState<*>, thirdState: MutableState<*>) :
        this(11, secondState, thirdState, firstState)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (within) {
            0 -> {
                val context = cause as Context
                val text = string as String
                val state = databaseService as MutableState<*>
                // Keyed only on context and text, so a different state object passed on a later
                // recomposition keeps the handler created first.
                val onClick = remember(context, text) { MapClickLambda(context, text, state, 1) }
                Button(
                    onClick = onClick,
                    colors = ButtonDefaults.buttonColors(containerColor = AccentColor),
                    content = ActionButtonContents.label
                )
            }
            // Cases 1 to 5 and 7 only cast the fields and delegate. For example, case 1 passes
            // string as the message and cause and databaseService as the two callbacks.
            1 -> {
                TripMessageDialog(string as String, cause as () -> Unit, databaseService as () -> Unit)
            }
            2 -> {
                TripDetailDialog(cause as DetalleViaje, string as () -> Unit, databaseService as () -> Unit)
            }
            3 -> {
                LabeledValue(string as String, cause as String, databaseService as Modifier)
            }
            4 -> {
                RoutePreviewMap(cause as LatLng, string as LatLng, databaseService as Modifier)
            }
            5 -> {
                RideRequestCard(
                    cause as RideRequest,
                    string as () -> Unit,
                    databaseService as (RideRequest) -> Unit
                )
            }
            6 -> {
                // Availability toggle shown on the driver's map
                val context = cause as Context
                // Read as MutableState<Boolean>; the background, border, label and text colour
                // below all follow its current value.
                val isOnline = databaseService as MutableState<Boolean>
                val otherState = string as MutableState<*>
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    val backgroundModifier = Modifier
                        .clip(RoundedCornerShape(24.dp))
                        .background(if (isOnline.value) OnlineColor else Color(0xFF2C2C2E))
                    val borderModifier = backgroundModifier.border(
                        1.dp,
                        if (isOnline.value) OnlineColor else Color(0xFF3A3A3C),
                        RoundedCornerShape(24.dp)
                    )
                    // Keyed on context alone, so the handler keeps the isOnline and otherState
                    // objects from the first composition with that context.
                    val onToggle = remember(context) { MapClickLambda(context, isOnline, otherState, 2) }
                    Box(
                        modifier = borderModifier
                            .clickable(onClick = onToggle)
                            .padding(horizontal = 24.dp, vertical = 8.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        val text = if (isOnline.value) "Disponible" else "Desconectado"
                        val textColor = if (isOnline.value) OnlineTextColor else OfflineTextColor
                        Text(
                            text = text,
                            color = textColor,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
            }
            7 -> {
                InfoRow(cause as ImageVector, string as String, databaseService as String)
            }
            8 -> {
                val callback = cause
                val onClick = remember(callback) {
                    MapClickLambda(callback, databaseService as MutableState<*>, string as MutableState<*>, 5)
                }
                TextButton(onClick = onClick, content = DialogButtonContents.label)
            }
            9 -> {
                val text = string as String
                // The save button stays disabled for text shorter than two characters: "A" leaves
                // it disabled, "Al" enables it.
                val enabled = text.length >= 2
                // Keyed on text, so each edit builds a new handler carrying the latest text.
                val onClick = remember(text) {
                    MapClickLambda(text, databaseService as MutableState<*>, cause as MutableState<*>, 8)
                }
                TextButton(onClick = onClick, enabled = enabled, content = ProfileButtonContents.saveLabel)
            }
            10 -> {
                val item = cause
                val onClick = remember(item) {
                    MapClickLambda(item, databaseService as MutableState<*>, string as MutableState<*>, 9)
                }
                TextButton(onClick = onClick, content = ProfileButtonContents.confirmLabel)
            }
            11 -> {
                val tripIdState = databaseService as MutableState<*>
                // The trip id is read as a nullable String. While it is null this branch emits
                // nothing; once set, a handler is remembered per id value.
                val value = tripIdState.value as String?
                if (value != null) {
                    val onClick = remember(value) {
                        TripActionLambda(value, cause as MutableState<*>, string as MutableState<*>, tripIdState, 2)
                    }
                    TextButton(onClick = onClick, content = TripButtonContents.label)
                }
            }
            else -> {
                // Any within value not matched above, for example 12, lands here and builds the
                // sheet button with MapClickLambda kind 10.
                val sheetState = cause
                val onClick = remember(sheetState) {
                    MapClickLambda(sheetState, databaseService as MutableState<*>, string as MutableState<*>, 10)
                }
                TextButton(onClick = onClick, content = SheetButtonContents.label)
            }
        }
    }
}
