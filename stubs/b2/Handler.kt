// Stand-in name: b2.Handler is the frame block of Animatable.runAnimation (androidx.compose.animation.core.Animatable$runAnimation$2$1, without its user block; made-up name): the animatable follows the frame, a value out of bounds is clamped, the animation cancelled and clampingNeeded set.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "INVISIBLE_SETTER", "UNCHECKED_CAST")

package b2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.updateState
import kotlin.jvm.internal.Ref

class Handler(
    @JvmField val animatable: Animatable<Any?, AnimationVector>,
    @JvmField val endState: AnimationState<Any?, AnimationVector>,
    @JvmField val clampingNeeded: Ref.BooleanRef,
) : (AnimationScope<Any?, AnimationVector>) -> Unit {
    override fun invoke(scope: AnimationScope<Any?, AnimationVector>) {
        scope.updateState(animatable.internalState)
        // Animatable.clampToBounds (private there).
        val clamped = Animatable::class.java.getDeclaredMethod("clampToBounds", Any::class.java)
            .apply { isAccessible = true }
            .invoke(animatable, scope.value)
        if (clamped != scope.value) {
            animatable.internalState.value = clamped
            endState.value = clamped
            scope.cancelAnimation()
            clampingNeeded.element = true
        }
    }
}
