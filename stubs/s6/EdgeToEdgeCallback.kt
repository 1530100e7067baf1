// Stand-in name: s6.EdgeToEdgeCallback(kind, ref) is an R8-merged app lambda class; kind 3 is MainActivity's SplashScreen.KeepOnScreenCondition { showSplash.element }.
package s6

import androidx.core.splashscreen.SplashScreen
import kotlin.jvm.internal.Ref

class EdgeToEdgeCallback(@JvmField val kind: Int, @JvmField val showSplash: Ref.BooleanRef) :
    SplashScreen.KeepOnScreenCondition {
    /** The splash stays while the shared flag is true. */
    override fun shouldKeepOnScreen(): Boolean = showSplash.element
}
