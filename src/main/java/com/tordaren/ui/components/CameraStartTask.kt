/*
 * Runnable that, when run, waits on the camera provider future, publishes the provider and a newly
 * built ImageCapture through two Compose MutableState holders, and binds a preview plus that
 * capture to the front camera on the given lifecycle owner. The holders are the only way results
 * reach callers. A binding exception resets the capture holder to null, so a null capture after
 * running means the camera cannot be used.
 */
package com.tordaren.ui.components

import android.util.Log
import android.view.Surface
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture

internal class CameraStartTask(
    private val cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    private val previewView: PreviewView,
    private val lifecycleOwner: LifecycleOwner,
    private val cameraStateHolder: MutableState<ProcessCameraProvider?>,
    private val useCaseGroupHolder: MutableState<ImageCapture?>
) : Runnable {
    override fun run() {
        // get() blocks until the future completes, and because it sits outside the try, a failed
        // future throws out of run() instead of being logged.
        val cameraProvider = cameraProviderFuture.get()
        cameraStateHolder.value = cameraProvider

        val previewUseCase = Preview.Builder().build()
        previewUseCase.setSurfaceProvider(previewView.surfaceProvider)

        // display is null while the view is not attached to a window, so the rotation then falls
        // back to ROTATION_0.
        val viewPort = previewView.display?.rotation ?: Surface.ROTATION_0
        val useCaseGroup = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetRotation(viewPort)
            .build()
        // The holder is set before binding and cleared again if binding
        // then throws.
        useCaseGroupHolder.value = useCaseGroup

        val cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
        try {
            // Unbinding first makes a repeated run replace earlier bindings instead of adding to
            // them.
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, previewUseCase, useCaseGroupHolder.value)
        } catch (e: Exception) {
            // Error de cámara
            Log.e("CameraStartTask", "Camera binding failed", e)
            useCaseGroupHolder.value = null
        }
    }
}
