package com.tordaren.ui.components

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CaptureImageProcessor(private val coroutineScope: CoroutineScope, private val onImageCaptured: Function1<Bitmap, Unit>) : Any() {
    /** This processor as the capture callback that CameraBindAction hands to ImageCapture.takePicture: each captured image goes to processCapture. */
    fun asCaptureCallback(): ImageCapture.OnImageCapturedCallback = object : ImageCapture.OnImageCapturedCallback() {
        override fun onCaptureSuccess(image: ImageProxy) = processCapture(image)
    }

    fun processCapture(imageProxy: ImageProxy) {
    try {
        // The whole encoded image is read from plane 0, so it can be decoded from bytes.
        val buffer = imageProxy.planes[0].buffer
        val rem = buffer.remaining()
        val byteArray = ByteArray(rem)
        buffer.get(byteArray)

        // This bounds-only pass reads the dimensions without allocating pixels.
        val options = BitmapFactory.Options().also { it.inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(byteArray, 0, rem, options)
        val maxRes = 2000
        var sampleSize = 1
        // The sample size doubles until both sides are at most 2000. For example, 4000x3000 gives
        // 2, which decodes to 2000x1500.
        while (options.outWidth / sampleSize > maxRes || options.outHeight / sampleSize > maxRes) {
            sampleSize *= 2
        }

        val decodeOptions = BitmapFactory.Options().also { it.inSampleSize = sampleSize }
        val originalBitmap = BitmapFactory.decodeByteArray(byteArray, 0, rem, decodeOptions)

        originalBitmap?.let { bitmap ->
            val matrix = Matrix().also { it.postRotate(imageProxy.imageInfo.rotationDegrees.toFloat()) }
            val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            // createBitmap may return the same instance, so the source is recycled only when it
            // differs.
            if (rotatedBitmap != bitmap) bitmap.recycle()
            // The centre square is cropped out. For example, 2000x1500 gives a square of 1500,
            // xOffset 250 and yOffset 0.
            val squareSize = Math.min(rotatedBitmap.width, rotatedBitmap.height)
            val xOffset = (rotatedBitmap.width - squareSize) / 2
            val yOffset = (rotatedBitmap.height - squareSize) / 2
            val croppedBitmap = Bitmap.createBitmap(rotatedBitmap, xOffset, yOffset, squareSize, squareSize)
            if (croppedBitmap != rotatedBitmap) {
                rotatedBitmap.recycle()
            }
            // Ownership of croppedBitmap passes to the callback, and nothing here recycles it.
            coroutineScope.launch(Dispatchers.Main) {
                // Deliver the result on the main thread so the UI can be updated safely.
                onImageCaptured.invoke(croppedBitmap)
                }
        }
    } catch (e: Exception) {
        // A failed decode is dropped silently
    } catch (e: OutOfMemoryError) {
        // Running out of memory drops the frame as well
    } finally {
        // Always close the ImageProxy to release its buffer
        imageProxy.close()
    }
}
}
