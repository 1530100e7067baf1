// Stand-in for ML Kit's FaceDetector (no face model runs here): reports exactly one upright, front-facing face over the middle half of any non-empty image, none for an empty one.
package com.google.mlkit.vision.face

import android.graphics.Rect
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import java.io.Closeable

class FaceDetector internal constructor(val options: FaceDetectorOptions) : Closeable {

    private var closed = false

    fun process(image: InputImage): Task<List<Face>> {
        if (closed) return Tasks.forException(IllegalStateException("This detector is already closed!"))
        val width = image.width
        val height = image.height
        if (width <= 0 || height <= 0) return Tasks.forResult(emptyList())
        val box = Rect(width / 4, height / 4, width - width / 4, height - height / 4)
        return Tasks.forResult(listOf(Face(box, 0f, 0f)))
    }

    override fun close() {
        closed = true
    }
}
