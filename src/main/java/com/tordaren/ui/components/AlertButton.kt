/*
 * Renders a full-width, 60dp tall, white rounded surface labelled "Reportar" that calls the
 * caller's onClick when tapped.
 */
package com.tordaren.ui.components

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun show(
    context: Context,
    onClick: () -> Unit,
) {
    // The wrapper lambda is rebuilt only when onClick or context changes, so the Surface gets the
    // same click handler across recompositions otherwise.
    val handleClick = remember(onClick, context) {
        { onClick() }
    }
    Surface(onClick = handleClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp),
        shape = RoundedCornerShape(12.dp),
        color = Color.White) {
        Text("Reportar",
            color = Color.Black)
    }
}
