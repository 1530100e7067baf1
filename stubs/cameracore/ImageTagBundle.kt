// Stand-in name: cameracore.ImageTagBundle is CameraX's TagBundle (androidx.camera.core.impl.TagBundle; CameraX is not served here, see stubs/androidx/camera): the tags an image carries; the decompiled code uses only the empty bundle.
package cameracore

class ImageTagBundle private constructor() {
    companion object {
        /** TagBundle.emptyBundle(): no tags. */
        @JvmField
        val DEFAULT = ImageTagBundle()
    }
}
