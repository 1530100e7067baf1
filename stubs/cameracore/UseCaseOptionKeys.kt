// Stand-in name: cameracore.UseCaseOptionKeys holds CameraX's UseCaseConfig option keys (androidx.camera.core.impl.UseCaseConfig; CameraX is not served here, see stubs/androidx/camera), as their option ids.
package cameracore

object UseCaseOptionKeys {
    /** UseCaseConfig.OPTION_SURFACE_OCCUPANCY_PRIORITY. */
    const val PRIORITY = "camerax.core.useCase.surfaceOccupancyPriority"

    /** UseCaseConfig.OPTION_CAPTURE_TYPE. */
    const val USE_CASE_KIND = "camerax.core.useCase.captureType"
}
