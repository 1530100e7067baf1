// Stand-in name: d5.a0_2 is androidx.compose.animation.AnimatedContentKt (R8 name); d(enter, exit) = enter togetherWith exit.
package d5

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith

object a0_2 {
    /** enter togetherWith exit */
    @JvmStatic
    fun d(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit
}
