// Stand-in name: app.flow2.ResendCodeAction is androidx.compose.animation.core.AnimationState (made-up name): session = velocityVector, challenge = the state itself (its value), outcome = lastFrameTimeNanos, codeLength = isRunning, id = typeConverter.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "INVISIBLE_SETTER", "UNCHECKED_CAST")

package app.flow2

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.State

typealias ResendCodeAction = AnimationState<Any?, AnimationVector>

/** AnimationState.velocityVector. */
var ResendCodeAction.session: AnimationVector
    get() = velocityVector
    set(value) {
        velocityVector = value
    }

/** The AnimationState as the State of its value. */
val ResendCodeAction.challenge: State<Any?>
    get() = this

/** AnimationState.lastFrameTimeNanos. */
val ResendCodeAction.outcome: Long
    get() = lastFrameTimeNanos

/** AnimationState.isRunning. */
val ResendCodeAction.codeLength: Boolean
    get() = isRunning

/** AnimationState.typeConverter. */
val ResendCodeAction.id: TwoWayConverter<Any?, AnimationVector>
    get() = typeConverter
