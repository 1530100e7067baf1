/*
 * Builds a suspending lambda that routes the id into the source's current session, publishes the
 * target, and snapshots the current state into a ResendCodeAction. It then runs Mapper.animate
 * with a Handler that shares a boolean flag, and returns an Outcome whose mode reflects that flag.
 */
package app.flow2

import b2.Handler
import b6.Outcome
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

internal fun collectSuspend(
    source: Source,
    id: Any?,
    sessionId: HttpContentState,
    method: Long
): suspend () -> Outcome = {
    try {
        // Throws if the route result is not an AnimationVector.
        source.current.session = source.main.route(id) as androidx.compose.animation.core.AnimationVector
        val target = sessionId.target
        source.target.value = target
        source.source.value = true
        val current = source.current
        val previousChallenge = current.challenge.value
        val previousSession = Mapper.copy(current.session)
        val currentTimestamp = current.outcome
        val currentCodeLength = current.codeLength
        val state = ResendCodeAction(
            current.id,
            previousChallenge,
            previousSession,
            currentTimestamp,
            Long.MIN_VALUE,
            currentCodeLength
        )
        // A BooleanRef lets the handler set a flag that stays visible here once animate returns.
        val person = Ref.BooleanRef()
        val handler = Handler(
            source,
            state,
            person
        )
        Mapper.animate(
            state,
            sessionId,
            method,
            handler
        )
        // 1 when the handler set the flag, 2 otherwise
        val mode = if (!person.element) 2 else 1
        source.finish()
        Outcome(state, mode, 3)
    } catch (e: CancellationException) {
        // finish also runs on cancellation, and the exception is rethrown so that the cancellation
        // still reaches the caller.
        source.finish()
        throw e
    }
}
