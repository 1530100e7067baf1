// Stand-in name: resolution.ResolutionSelection is CameraX's ResolutionSelector (androidx.camera.core.resolutionselector.ResolutionSelector; CameraX is not served here, see stubs/androidx/camera): its two strategies and the allowed resolution mode.
package resolution

class ResolutionSelection(val first: ResolutionLimit, val second: ResolutionLimit, val allowedResolutionMode: Int)
