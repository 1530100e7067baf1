// Stand-in for CameraX's SurfaceRequest (no camera device here): a preview asks for a surface of this size.
package androidx.camera.core

import android.util.Size

class SurfaceRequest internal constructor(val resolution: Size)
