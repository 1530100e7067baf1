/*
 * Supplies two pieces of Compose content: a factory for a camera preview view and the body of the
 * options grid. The camera factory returns a full-size PreviewView at once. When the provider
 * future completes on the main executor, it binds a preview and an image capture use case to the
 * back camera and stores the provider and capture in the given states. Until that listener runs,
 * both states keep their earlier values. The grid body emits one OptionCell per option, keyed by
 * id and sized by optionSpan.
 */
package com.tordaren.ui.components

import android.content.Context
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

// Crea la vista de previsualización y enlaza la cámara trasera al ciclo de vida.
internal fun cameraPreviewFactory(
    lifecycleOwner: LifecycleOwner,
    cameraProvider: MutableState<ProcessCameraProvider?>,
    imageCapture: MutableState<ImageCapture?>
): (Context) -> PreviewView = { ctx ->
    val previewView = PreviewView(ctx).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        scaleType = PreviewView.ScaleType.FILL_CENTER
    }

    // Obtener el ProcessCameraProvider
    val cameraProviderFuture = ProcessCameraProvider.getInstance(ctx)
    cameraProviderFuture.addListener({
        // The listener only runs after the future completes, so get() returns without blocking,
        // though it rethrows any failure to obtain the provider.
        val provider = cameraProviderFuture.get()
        val preview = Preview.Builder().build().also {
            it.setSurfaceProvider(previewView.surfaceProvider)
        }
        val capture = ImageCapture.Builder().build()
        provider.unbindAll()
        provider.bindToLifecycle(
            lifecycleOwner,
            CameraSelector.DEFAULT_BACK_CAMERA,
            preview,
            capture
        )
        cameraProvider.value = provider
        imageCapture.value = capture
    }, ContextCompat.getMainExecutor(ctx))

    previewView
}

// Contenido de la rejilla de opciones.
internal fun optionGridContent(
    options: List<GridOption>,
    onSelect: (GridOption) -> Unit,
    onDismiss: () -> Unit
): LazyGridScope.() -> Unit = {
    items(options, key = { it.id }, span = optionSpan) { option ->
        OptionCell(option, onSelect, onDismiss)
    }
}
