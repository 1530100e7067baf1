// Stand-in for CameraX's PreviewView (no camera device here): a plain FrameLayout that turns dark grey while a bound preview holds its surface.
package androidx.camera.view

import android.content.Context
import android.graphics.Color
import android.widget.FrameLayout
import androidx.camera.core.Preview

class PreviewView(context: Context) : FrameLayout(context) {

    var scaleType: ScaleType = ScaleType.FILL_CENTER

    val surfaceProvider: Preview.SurfaceProvider = Preview.SurfaceProvider {
        post { setBackgroundColor(Color.rgb(0x30, 0x30, 0x30)) }
    }

    init {
        setBackgroundColor(Color.BLACK)
    }

    enum class ScaleType {
        FILL_START, FILL_CENTER, FILL_END, FIT_START, FIT_CENTER, FIT_END
    }
}
