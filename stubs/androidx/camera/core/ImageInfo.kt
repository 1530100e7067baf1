// Stand-in for CameraX's ImageInfo (no camera device here): how far a captured image must be turned to stand upright.
package androidx.camera.core

interface ImageInfo {
    val rotationDegrees: Int
}
