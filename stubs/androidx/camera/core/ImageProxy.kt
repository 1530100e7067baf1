// Stand-in for CameraX's ImageProxy (no camera device here): a captured image; a JPEG capture has one plane holding the whole encoded file.
package androidx.camera.core

import java.nio.ByteBuffer

interface ImageProxy : AutoCloseable {
    val width: Int
    val height: Int
    val format: Int
    val planes: Array<PlaneProxy>
    val imageInfo: ImageInfo

    override fun close()

    interface PlaneProxy {
        val buffer: ByteBuffer
    }
}
