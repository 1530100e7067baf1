/*
 * Builds the content lambda for a button row, and Compose runs that lambda inside the button's
 * RowScope. The variant is captured, and the when is evaluated each time the content composes, so
 * the layout is fixed per returned lambda.
 */
package com.tordaren.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.SwapHoriz
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppFontFamily
import theme.OutlineTextColor

// Content of a button row; the variant selects the layout used.
fun ButtonContent(text: String, variant: Int): @Composable RowScope.() -> Unit = {
    when (variant) {
        // Variants 0 and 1 render identically, as bold black text.
        0, 1 -> {
            Text(text, color = Color.Black, fontWeight = FontWeight.Bold)
        }
        // Variant 2 sets only the colour and keeps the default weight and size.
        2 -> {
            Text(text, color = OutlineTextColor)
        }
        else -> {
            // Any other variant, including negative ones, adds a leading 20dp swap icon; its null
            // description leaves the meaning to the label.
            Icon(
                Icons.Outlined.SwapHoriz,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = Color.Black
            )
            // Keeps an 8dp gap between the icon and the label.
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text,
                color = Color.Black,
                fontSize = 15.sp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = AppFontFamily,
                letterSpacing = 0.5.sp
            )
        }
    }
}
