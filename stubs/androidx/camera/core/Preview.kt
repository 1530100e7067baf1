// Stand-in for CameraX's Preview (no camera device here): when bound, asks its surface provider for a 640x480 surface; no frames follow.
package androidx.camera.core

import android.util.Size

class Preview private constructor() : UseCase() {

    private var surfaceProvider: SurfaceProvider? = null

    fun setSurfaceProvider(provider: SurfaceProvider?) {
        surfaceProvider = provider
        if (boundCamera != null) requestSurface()
    }

    override fun onBind(camera: CameraSelector) {
        super.onBind(camera)
        requestSurface()
    }

    private fun requestSurface() {
        surfaceProvider?.onSurfaceRequested(SurfaceRequest(Size(ImageCapture.WIDTH, ImageCapture.HEIGHT)))
    }

    fun interface SurfaceProvider {
        fun onSurfaceRequested(request: SurfaceRequest)
    }

    class Builder {
        fun build(): Preview = Preview()
    }
}
