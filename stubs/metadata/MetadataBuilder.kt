// Stand-in name: metadata.MetadataBuilder is CameraX's ExifData.Builder (androidx.camera.core.impl.utils.ExifData.Builder; CameraX is not served here, see stubs/androidx/camera): it gathers an image's Exif data; here only the rotation that ImageInfo hands it.
package metadata

class MetadataBuilder {
    /** The orientation set last, in degrees. */
    var orientationDegrees: Int = 0
        private set

    /** ExifData.Builder.setOrientationDegrees. */
    fun setRotationDegrees(degrees: Int): MetadataBuilder {
        orientationDegrees = degrees
        return this
    }
}
