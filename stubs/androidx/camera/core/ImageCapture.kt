// Stand-in for CameraX's ImageCapture (no camera device here): a bound capture "takes" a 640x480 picture of what the lens sees (CameraScene: grey, with the face of whoever the host says stands there), JPEG-encoded, and hands it to the callback on the given executor.
package androidx.camera.core

import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.view.Surface
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.concurrent.Executor

/**
 * captureMode is kept but, unlike CameraX, never changes the picture.
 */
class ImageCapture private constructor(val captureMode: Int, val targetRotation: Int) : UseCase() {

    fun takePicture(executor: Executor, callback: OnImageCapturedCallback) {
        val camera = boundCamera
        if (camera == null) {
            executor.execute {
                callback.onError(ImageCaptureException(ERROR_INVALID_CAMERA, "Not bound to a valid Camera [$this]", null))
            }
            return
        }
        executor.execute {
            // Always 640x480 here, where CameraX takes the size from the camera.
            val picture = CameraScene.picture(WIDTH, HEIGHT)
            val jpeg = ByteArrayOutputStream()
            picture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg)
            picture.recycle()
            callback.onCaptureSuccess(JpegImage(jpeg.toByteArray(), rotationDegrees(camera)))
        }
    }

    /** The stand-in sensor sits at 0 degrees; the image is turned by the target rotation (mirrored for the front lens). */
    private fun rotationDegrees(camera: CameraSelector): Int {
        val display = when (targetRotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        // Only the target rotation counts here, with no sensor orientation as in CameraX;
        // ROTATION_90 gives 90 on the front lens and 270 on the back.
        return if (camera.lensFacing == CameraSelector.LENS_FACING_FRONT) display % 360 else (360 - display) % 360
    }

    private class JpegImage(bytes: ByteArray, rotation: Int) : ImageProxy {
        private val data = ByteBuffer.wrap(bytes).asReadOnlyBuffer()
        private var closed = false

        override val width = WIDTH
        override val height = HEIGHT
        override val format = ImageFormat.JPEG

        override val planes: Array<ImageProxy.PlaneProxy>
            get() {
                check(!closed) { "Image is already closed" }
                return arrayOf(object : ImageProxy.PlaneProxy {
                    override val buffer: ByteBuffer = data
                })
            }

        override val imageInfo: ImageInfo = object : ImageInfo {
            override val rotationDegrees = rotation
        }

        override fun close() {
            closed = true
        }
    }

    abstract class OnImageCapturedCallback {
        open fun onCaptureSuccess(image: ImageProxy) {
            image.close()
        }

        open fun onError(exception: ImageCaptureException) {
        }
    }

    class Builder {
        private var captureMode = CAPTURE_MODE_MAXIMIZE_QUALITY
        private var targetRotation = Surface.ROTATION_0

        fun setCaptureMode(mode: Int): Builder = apply { captureMode = mode }

        fun setTargetRotation(rotation: Int): Builder = apply { targetRotation = rotation }

        fun build(): ImageCapture = ImageCapture(captureMode, targetRotation)
    }

    companion object {
        const val CAPTURE_MODE_MAXIMIZE_QUALITY = 0
        const val CAPTURE_MODE_MINIMIZE_LATENCY = 1
        const val ERROR_INVALID_CAMERA = 4

        internal const val WIDTH = 640
        internal const val HEIGHT = 480
    }
}
