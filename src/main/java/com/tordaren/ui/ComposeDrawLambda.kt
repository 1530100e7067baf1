package com.tordaren.ui

// The logo draw lambda of ComposeContentLambda4 (image, kind) is the one CanvasPainterDrawer holds.
typealias ComposeDrawLambda = CanvasPainterDrawer
