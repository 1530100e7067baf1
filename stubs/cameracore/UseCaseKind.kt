// Stand-in name: cameracore.UseCaseKind is CameraX's UseCaseConfigFactory.CaptureType (CameraX is not served here, see stubs/androidx/camera): which kind of use case a config is for.
package cameracore

enum class UseCaseKind {
    PREVIEW
}
