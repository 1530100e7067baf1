/*
 * Draws one tappable document-photo slot for the driver registration as a Compose box. A single
 * flag, hasPhoto, switches the background, border, icon and icon tint together between the taken
 * and empty looks. The caller owns that flag and the click action, and the slot keeps no state of
 * its own.
 */
package com.tordaren.ui

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AccentColor
import theme.OutlineColor
import theme.SuccessGreen
import theme.SurfaceColor
import theme.TextSecondary

/**
 * One document photo slot of the driver registration, drawn like the selfie slot: green with a
 * check once the photo is taken, a camera icon before. Tapping it takes the photo.
 */
@Composable
fun DocumentPhotoCard(label: String, hasPhoto: Boolean, onClick: () -> Unit) {
    // The clip comes before the background and the clickable, so the fill and the touch ripple
    // keep the 15 dp rounded corners. The border is given the same shape again because it draws
    // its own outline.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(90.dp)
            .clip(RoundedCornerShape(15.dp))
            .background(if (hasPhoto) SuccessGreen.copy(alpha = 0.15f) else SurfaceColor)
            .border(2.dp, if (hasPhoto) SuccessGreen else OutlineColor, RoundedCornerShape(15.dp))
            .clickable { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // contentDescription is null, so screen readers skip the icon and read only the label
            // below it.
            Icon(
                if (hasPhoto) Icons.Default.CheckCircle else Icons.Default.CameraAlt,
                contentDescription = null,
                tint = if (hasPhoto) SuccessGreen else AccentColor,
            )
            // The label is centred so that a long document name that wraps stays lined up under
            // the icon.
            Text(label, color = TextSecondary, fontSize = 11.sp, textAlign = TextAlign.Center)
        }
    }
}
