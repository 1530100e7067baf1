// Stand-in name: b6.Outcome is androidx.compose.animation.core.AnimationResult (made-up name); Outcome(endState, reason, 3) takes the end reason as R8's unboxed enum (ordinal + 1: 1 = BoundReached, 2 = Finished).
package b6

import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector

typealias Outcome = AnimationResult<Any?, AnimationVector>

/** AnimationResult(endState, AnimationEndReason of the unboxed value reason); kind is the merged-class selector. */
fun Outcome(endState: AnimationState<Any?, AnimationVector>, reason: Int, kind: Int): Outcome =
    AnimationResult(endState, AnimationEndReason.entries[reason - 1])
