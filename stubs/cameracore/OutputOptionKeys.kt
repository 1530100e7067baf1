// Stand-in name: cameracore.OutputOptionKeys holds CameraX's ImageOutputConfig option keys (androidx.camera.core.impl.ImageOutputConfig; CameraX is not served here, see stubs/androidx/camera), as their option ids.
package cameracore

object OutputOptionKeys {
    /** ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO. */
    const val OUTPUT_MODE = "camerax.core.imageOutput.targetAspectRatio"

    /** ImageOutputConfig.OPTION_RESOLUTION_SELECTOR. */
    const val RESOLUTION_SELECTION = "camerax.core.imageOutput.resolutionSelector"
}
