// Stand-in name: cameracore.DefaultConfig is CameraX's PreviewConfig (androidx.camera.core.impl.PreviewConfig; CameraX is not served here, see stubs/androidx/camera): a use case's configuration over an options bundle.
package cameracore

class DefaultConfig(val config: OptionsSnapshot)
