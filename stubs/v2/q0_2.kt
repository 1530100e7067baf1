// Stand-in name: v2.q0_2 is androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (R8 name): b = LocalContext.
package v2

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalContext

object q0_2 {
    /** LocalContext */
    @JvmField val b: ProvidableCompositionLocal<Context> = LocalContext
}
