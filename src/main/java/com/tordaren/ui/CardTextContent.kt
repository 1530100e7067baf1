/*
 * Draws a card's centred text block: a one-line white subtitle, optionally preceded by a small
 * grey icon, with a smaller grey one-line title below it.
 */
package com.tordaren.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import androidx.compose.material3.Icon

/** Contenido de la tarjeta: icono opcional junto al subtítulo y título debajo, centrados. */
@Composable
private fun ColumnScope.CardTextContent(textTitle: String, textSubtitle: String, showIcon: Boolean) {
    // Filling the parent's width makes CenterHorizontally centre both lines against the whole card
    // rather than against the wider of the two lines.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 12.dp)
            ,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // When showIcon is false, neither the icon nor its 4 dp gap is emitted, so the
            // subtitle sits alone in the row.
            if (showIcon) {
                Icon(
                    imageVector = d8.j9.a(),
                    contentDescription = null,
                    modifier = Modifier.size(15.dp),
                    tint = Color(0xFFD4D4D8)
                )
                Spacer(modifier = Modifier.width(4.dp))
            }
            // The subtitle is capped at one line and ends in an ellipsis when it is wider than the
            // card.
            Text(
                text = textSubtitle,
                color = Color.White,
                fontSize = 15.5.sp,
                fontWeight = h3.t_2.S,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        Spacer(modifier = Modifier.height(3.dp))
        // The title is also one line, but it sets no overflow, so Compose's default clipping
        // applies instead of an ellipsis.
        Text(
            text = textTitle,
            color = Color(0xFFA1A1AA),
            fontSize = 11.5.sp,
            fontWeight = h3.t_2.Q,
            maxLines = 1
        )
    }
}
