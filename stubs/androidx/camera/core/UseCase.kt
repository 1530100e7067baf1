// Stand-in for CameraX's UseCase (no camera device here): a use case and the stand-in camera it is bound to.
package androidx.camera.core

abstract class UseCase internal constructor() {
    /** The lens this use case is bound to, or null while unbound. */
    internal var boundCamera: CameraSelector? = null
        private set

    internal open fun onBind(camera: CameraSelector) {
        boundCamera = camera
    }

    internal open fun onUnbind() {
        boundCamera = null
    }
}
