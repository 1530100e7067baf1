/*
 * Provides top-level Compose lambdas: a retry button label, a splash header and two measure
 * policies. The splash header stacks a canvas drawing, a faded version label and a centered
 * two-line tagline, separated by fixed spacers. Given a bounded width, both measure policies force
 * the child to an exact width larger than the parent's maximum. They report only that maximum as
 * their own width, so the child overflows the parent's bounds. With an unbounded width, both
 * measure the child unchanged and take its size as their own.
 */
package com.tordaren.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Label of the retry button.
val retryButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = "Intentar de nuevo",
        color = Color.DarkGray,
        fontWeight = FontWeight.Black
    )
}

// Splash header: drawn logo, version label and tagline.
val splashHeader: @Composable AnimatedVisibilityScope.() -> Unit = {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        val graphic = rememberSplashGraphic()
        // Keyed on graphic, so the draw callback is built once and rebuilt only when a different
        // graphic object is returned.
        val onDraw = remember(graphic) { GraphicDrawer(graphic, 1) }
        Canvas(Modifier.size(180.dp), onDraw)
        Spacer(Modifier.height(8.dp))
        Text(
            text = "Tordaren Beta v4.4.3",
            color = Color.White.copy(alpha = 0.3f),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 1.sp
        )
        Spacer(Modifier.height(24.dp))
        // Copying bodyLarge keeps the theme's font family and size while replacing the weight,
        // spacing and line height.
        val textStyle = MaterialTheme.typography.bodyLarge.copy(
            fontWeight = FontWeight.Medium,
            letterSpacing = 0.5.sp,
            lineHeight = 24.sp
        )
        // An alpha of 0xB3 is 179 out of 255, so the tagline is white at about 70 percent opacity.
        Text(
            text = "Tu transporte inteligente.\nSeguro y rápido.",
            color = Color(0xB3FFFFFF),
            textAlign = TextAlign.Center,
            style = textStyle
        )
    }
}

// With a bounded width, measures the content 21dp + 16dp wider than the parent allows
// and shifts it by 21dp; otherwise measures it as is.
val asymmetricBleedLayout: MeasureScope.(Measurable, Constraints) -> MeasureResult = { medible, constraints ->
    if (!constraints.hasBoundedWidth) {
        // With no width limit to widen against, the child takes the incoming constraints and the
        // layout matches its size.
        val mPlaceable = medible.measure(constraints)
        layout(mPlaceable.width, mPlaceable.height, emptyMap(), PlaceAtOrigin(mPlaceable, 1))
    } else {
        val spaceTop = 21.dp.roundToPx()
        val spaceVertical = 16.dp.roundToPx()
        // Example at density 1 with a 360px maximum: 21 + 16 + 360 = 397px.
        val attempt2W = spaceTop + spaceVertical + constraints.maxWidth
        // Equal min and max widths make the width exact; only the width changes, and the height
        // constraints pass through.
        val localConstraints = constraints.copy(minWidth = attempt2W, maxWidth = attempt2W)
        val mPlaceable = medible.measure(localConstraints)
        // The reported width is the parent's maximum, not the child's, so the extra 37dp lies
        // outside this layout's bounds.
        layout(constraints.maxWidth, mPlaceable.height, emptyMap(),
            OffsetLayoutBlock(spaceTop, 1, mPlaceable))
    }
}

// With a bounded width, measures the content 16dp wider on each side and shifts it by 16dp;
// otherwise measures it as is.
val symmetricBleedLayout: MeasureScope.(Measurable, Constraints) -> MeasureResult = { medible, constraints ->
    if (!constraints.hasBoundedWidth) {
        val mPlaceable = medible.measure(constraints)
        layout(mPlaceable.width, mPlaceable.height, emptyMap(), PlaceAtOrigin(mPlaceable, 2))
    } else {
        val bottomOffset = 16.dp.roundToPx()
        // Example at density 1 with a 360px maximum: 16 + 16 + 360 = 392px.
        val internalSize = bottomOffset + bottomOffset + constraints.maxWidth
        val internalCstr = constraints.copy(minWidth = internalSize, maxWidth = internalSize)
        val mPlaceable = medible.measure(internalCstr)
        layout(constraints.maxWidth, mPlaceable.height, emptyMap(),
            OffsetLayoutBlock(bottomOffset, 2, mPlaceable))
    }
}
