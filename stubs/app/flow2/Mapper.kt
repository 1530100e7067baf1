// Stand-in name: app.flow2.Mapper holds compose animation-core internals (made-up name): copy = AnimationVectorsKt.copy, animate = SuspendAnimationKt's AnimationState.animate(animation, startTimeNanos, block).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.flow2

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.animate as animateState
import androidx.compose.animation.core.copy as copyVector

object Mapper {
    /** A new vector with the same values. */
    @JvmStatic
    fun copy(vector: AnimationVector): AnimationVector = vector.copyVector()

    /** Runs the animation on the state from startTimeNanos, calling block each frame. */
    @JvmStatic
    suspend fun animate(
        state: AnimationState<Any?, AnimationVector>,
        animation: Animation<Any?, AnimationVector>,
        startTimeNanos: Long,
        block: (AnimationScope<Any?, AnimationVector>) -> Unit,
    ) {
        state.animateState(animation, startTimeNanos, block)
    }
}
