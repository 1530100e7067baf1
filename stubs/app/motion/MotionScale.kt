// Stand-in name: app.motion.MotionScale is a made-up name for androidx.compose.ui.MotionDurationScale: KEY = MotionDurationScale.Key.
package app.motion

import androidx.compose.ui.MotionDurationScale

object MotionScale {
    /** MotionDurationScale.Key */
    @JvmField val KEY: MotionDurationScale.Key = MotionDurationScale.Key
}
