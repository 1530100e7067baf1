/*
 * Either renders a composable chosen by id from captured, or, for any id outside 0..8, finds the
 * next delimiter in a character sequence. For the composable ids, first must be the Composer and
 * second the changed-flags Int. For the search, first is the text, captured a CharArray and second
 * the start index.
 */
package com.tordaren.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.tordaren.network.Movimiento
import com.tordaren.network.RecargaBrebResponse
import com.tordaren.network.SolicitudBreb
import com.tordaren.network.ViajeGanancia
import com.tordaren.ui.components.DrawerEntry
import com.tordaren.ui.components.MenuItem
import theme.TextSecondary

class SwitchLambda(
    val id: Int,
    val captured: Any?
) : (Any?, Any?) -> Any? {

    /**
     * The middle Int is ignored, and captured comes first here.
     */
    constructor(captured: Any?, ignored: Int, id: Int) : this(id, captured)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        val content: (@Composable () -> Unit)? = when (id) {
            0 -> { { MessageBubble(captured as ChatMessage) } }
            1 -> { { Icon(captured as ImageVector, contentDescription = null, tint = Color(0xB3FFFFFF)) } }
            2 -> { { tripItem(captured as ViajeGanancia) } }
            3 -> { { MovementRow(captured as Movimiento) } }
            4 -> { { renderSolicitud(captured as SolicitudBreb) } }
            5 -> {
                {
                    val response = captured as RecargaBrebResponse
                    Text("Monto transferido (" + formatPrice(response.min) + " a " + formatPrice(response.max) + ")", color = TextSecondary)
                }
            }
            6 -> { { Text(if ((captured as VehiculoForm).marca == "Otra") "Marca y modelo" else "Escribe el modelo", color = TextSecondary) } }
            7 -> { { WelcomeScreen(captured as (Any?) -> Unit) } }
            8 -> { { MenuItem(captured as DrawerEntry) } }
            else -> null
        }
        if (content != null) {
            // Composable lambdas run as (Composer, Int) -> Unit at runtime
            (content as (Composer, Int) -> Unit).invoke(first as Composer, second as Int)
            // Composable branches return Unit; the search returns a Pair or null.
            return Unit
        }
        // Next delimiter position from startIndex, paired with the delimiter length
        val sequence = first as CharSequence
        val chars = captured as CharArray
        val startIndex = second as Int
        // Case-sensitive: for "a,b" with [','] from 0, i is 1, giving 1 to 1.
        val i: Int = sequence.indexOfAny(chars, startIndex, false)
        if (i < 0) {
            return null
        }
        // The length is always 1 because each delimiter is a single Char.
        return i to 1
    }
}
