// Joins ComposeLambdaSwitch's splash names to the tree's: rememberSplashGraphic/GraphicDrawer are the logo bitmap and its draw lambda of ComposeContentLambda4 (d8.v6_2.a, CanvasPainterDrawer); layout(..., PlaceAtOrigin) places through PlaceAtOrigin.
package com.tordaren.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.res.imageResource
import co.com.tordaren.R

// The splash logo, as ComposeContentLambda4 loads it (d8.v6_2.a).
@Composable
fun rememberSplashGraphic(): ImageBitmap = ImageBitmap.imageResource(R.drawable.ic_logo_tordaren)

// Draws the logo bitmap over the whole canvas.
typealias GraphicDrawer = CanvasPainterDrawer

// A layout whose placement block is a PlaceAtOrigin.
fun MeasureScope.layout(
    width: Int,
    height: Int,
    alignmentLines: Map<AlignmentLine, Int>,
    placement: PlaceAtOrigin,
): MeasureResult = layout(width, height, alignmentLines) { placement(this) }
