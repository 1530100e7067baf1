/*
 * Packs five suspend lambda bodies into one class, chosen by kind. Kind 0 reacts to a ShareCommand
 * by collecting upstream into shared state or resetting it. Kind 1 decides when that collection
 * starts. Kind 2 feeds a snapshot flow to an InteractionCollector, and kind 3 animates an
 * AnchoredState and reports where it settled. Kind 4 drives a per-frame loop; invoke calls create
 * for a fresh instance bound to its arguments, then runs invokeSuspend, a state machine keyed by
 * label.
 */
package app.flow

import androidx.lifecycle.t0_2
import app.channels.OverflowPolicy
import app.continuations.EmptyContext
import app.continuations.ResumeHandle
import app.core.NoResult
import app.coroutines.TaskScope
import app.effects.FrameStep
import app.effects.InteractionCollector
import app.flow.operators.ChannelFlowOperator
import app.flow.operators.NoOpCollector
import app.gestures.AnchoredState
import app.gestures.GestureDefaults
import app.gestures.OffsetLimits
import app.gestures.SettleCheck
import app.gestures.TransitionSpec
import app.interaction.TrackedState
import app.intrinsics.SuspendMarker
import app.lambdas.SuspendLambdaBase
import app.layout.Bounds
import app.material.ComponentState
import app.material.MaterialTokens
import app.motion.MotionScale
import app.results.ResultThrower
import app.runtime.ComposeRuntime
import app.runtime.ReadableState
import app.runtime.StateCell
import app.transform.TransformingFlow
import functions.BiFunction
import functions.Transformer
import kotlin.jvm.internal.Ref

class SuspendLambda : SuspendLambdaBase, BiFunction<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine; each branch sets it before a suspending call, and an
     * unexpected value throws IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    // Selects which of the merged lambda bodies this instance runs.
    @JvmField
    val kind: Int

    /**
     * Holds the upstream flow for kinds 0 and 1, the callback for kind 2 and the AnchoredState for
     * kind 3; kind 4 reuses it to keep its FloatRef scale across suspensions.
     */
    @JvmField
    var first: Any? = null

    /**
     * Shared state for kinds 0 and 1, component state for kind 2, the transition-spec cell for
     * kind 3 and the state cell for kind 4.
     */
    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    var subject: Any? = null

    /**
     * Kind 0 form; subject stays null until create stores the ShareCommand in it.
     */
    constructor(
        upstream: FlowSource,
        shared: SharedState,
        initialValue: Float?,
        completion: ResumeHandle?
    ) : super(2, completion) {
        this.kind = 0
        this.first = upstream
        this.second = shared
        this.third = initialValue
    }

    /**
     * Every kind builds a new instance through create and starts it with NoResult.VALUE as its
     * first result, so the receiver itself is never run.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> return (create(p1 as ShareCommand, p2 as ResumeHandle) as SuspendLambda).invokeSuspend(NoResult.VALUE)
            1 -> return (create(p1 as TaskScope, p2 as ResumeHandle) as SuspendLambda).invokeSuspend(NoResult.VALUE)
            2 -> return (create(p1 as TaskScope, p2 as ResumeHandle) as SuspendLambda).invokeSuspend(NoResult.VALUE)
            3 -> return (create(p1 as TaskScope, p2 as ResumeHandle) as SuspendLambda).invokeSuspend(NoResult.VALUE)
            else -> {
                (create(p1 as TaskScope, p2 as ResumeHandle) as SuspendLambda).invokeSuspend(NoResult.VALUE)
                return SuspendMarker.COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * Kinds 0 and 4 bind the incoming value as subject; kinds 1 to 3 carry over the receiver's own
     * subject and ignore value.
     */
    override fun create(value: Any?, completion: ResumeHandle): ResumeHandle {
        when (kind) {
            0 -> {
                val suspendLambda = SuspendLambda(first as FlowSource, second as SharedState, third as Float?, completion)
                suspendLambda.subject = value
                return suspendLambda
            }
            1 -> return SuspendLambda(subject as SharingStart, first as FlowSource, second as SharedState, third as Float?, completion, 1)
            2 -> return SuspendLambda(subject as TrackedState, first as Transformer<Any?, Any?>, second as ComponentState, third as Bounds, completion, 2)
            3 -> return SuspendLambda(subject, first as AnchoredState, second as StateCell, third as StateCell, completion, 3)
            else -> {
                val suspendLambda = SuspendLambda(second as StateCell, third as OffsetLimits, completion)
                suspendLambda.subject = value
                return suspendLambda
            }
        }
    }

    /**
     * second and third are read once up front as target and extra, since every kind interprets
     * them differently.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val currentKind = kind
        var done: Any? = NoResult.VALUE
        val extra = third
        val target = second
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (currentKind) {
            0 -> {
                val shared = target as SharedState
                val state = label
                // On resume from state 1 the collection has finished, so only a failed result
                // needs rethrowing.
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultThrower.throwOnFailure(result)
                } else {
                    ResultThrower.throwOnFailure(result)
                    // Ordinal 0 starts collecting upstream into shared, ordinal 2 resets it to the
                    // initial value, and any other ordinal does nothing.
                    val ordinal = (subject as ShareCommand).ordinal
                    if (ordinal != 0) {
                        if (ordinal == 2) {
                            val initialValue = extra as Float?
                            if (initialValue === FlowSupport.NO_VALUE) {
                                throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                            }
                            shared.updateState(null, initialValue)
                        }
                    } else {
                        val upstream = first as FlowSource
                        label = 1
                        // Collection suspends while upstream is active; returning the suspended
                        // marker hands control back until it resumes at label 1.
                        if (upstream.collect(shared, this) === suspended) {
                            done = suspended
                        }
                    }
                }
                return done
            }

            // Labels 1, 3 and 4 all mark finished collections; only label 2 continues, because it
            // resumed after waiting for a subscriber.
            1 -> {
                val upstream = first as FlowSource
                val shared = target as SharedState
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultThrower.throwOnFailure(result)
                        return done
                    }
                    if (state != 2) {
                        if (state != 3 && state != 4) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ResultThrower.throwOnFailure(result)
                        return done
                    }
                    ResultThrower.throwOnFailure(result)
                } else {
                    ResultThrower.throwOnFailure(result)
                    val started = subject as SharingStart
                    // An eager start collects upstream straight away and ignores subscriptions.
                    if (started === StartStrategies.EAGER) {
                        label = 1
                        if (upstream.collect(shared, this) === suspended) {
                            return suspended
                        }
                        return done
                    }
                    // For any strategy other than eager or lazy, the strategy's command stream is
                    // derived from the subscription count, mapped, deduplicated, and each command
                    // runs a kind 0 lambda through LatestBlock.
                    if (started !== StartStrategies.LAZY) {
                        val subscriptions = shared.subscriptions()
                        val commands = CommandProducer(started, null)
                        val capacity = ChannelConfig.DEFAULT
                        val emptyContext = EmptyContext.INSTANCE
                        val overflow = OverflowPolicy.SUSPEND
                        val commandFlow = ChannelFlowOperator(commands, subscriptions, emptyContext, -2, overflow)
                        val mapper = CommandMapper(2, null, 0)
                        val distinctCommands = FlowSupport.distinct(FlowSupport.distinct(TransformingFlow(commandFlow, 4, mapper)))
                        // The per-command body has no completion of its own; create rebinds it for
                        // each command that arrives.
                        val onCommand = SuspendLambda(upstream, shared, extra as Float?, null)
                        label = 4
                        val latest = LatestBlock(onCommand, null)
                        // The fused channel flow is drained into a no-op collector, so the work
                        // happens only inside the kind 0 lambdas.
                        var outcome: Any? = ChannelFlowOperator(latest, distinctCommands, emptyContext, -2, overflow)
                            .fuse(emptyContext, 0, overflow)
                            .collect(NoOpCollector.INSTANCE, this)
                        if (outcome !== suspended) {
                            outcome = done
                        }
                        if ((if (outcome !== suspended) done else outcome) === suspended) {
                            return suspended
                        }
                        return done
                    }
                    // A lazy start waits until the subscription count first passes
                    // PositiveCountCheck and only then collects, resuming at label 2.
                    val subscriptions = shared.subscriptions()
                    val positiveCheck = PositiveCountCheck(2, null)
                    label = 2
                    if (FlowSupport.first(subscriptions, positiveCheck, this) === suspended) {
                        return suspended
                    }
                }
                // Reached both directly after the lazy wait and on resume from label 2, so
                // collection starts exactly once.
                label = 3
                if (upstream.collect(shared, this) !== suspended) {
                    return done
                }
                done = suspended
                return done
            }

            2 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultThrower.throwOnFailure(result)
                } else {
                    ResultThrower.throwOnFailure(result)
                    val tracked = subject as TrackedState
                    val callback = first as Transformer<Any?, Any?>
                    val component = target as ComponentState
                    val bounds = extra as Bounds
                    // The snapshot flow re-emits whenever tracked snapshot state changes, and the
                    // collector forwards those changes to callback along with component and
                    // bounds.
                    label = 1
                    val token = MaterialTokens.DEFAULT
                    val outcome = ComposeRuntime.snapshotFlow(t0_2(16, tracked))
                        .collect(InteractionCollector(tracked, callback, component, bounds, 2), this)
                    if ((if (outcome !== suspended) done else outcome) === suspended) {
                        done = suspended
                    }
                }
                return done
            }

            3 -> {
                val targetValue = subject
                val anchored = first as AnchoredState
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultThrower.throwOnFailure(result)
                } else {
                    ResultThrower.throwOnFailure(result)
                    // If the anchor already holds the target, neither the animation nor the
                    // callback runs.
                    if (targetValue == anchored.current.value) {
                        return done
                    }
                    val specState: ReadableState = target as StateCell
                    val defaults = GestureDefaults.DEFAULT
                    // The spec is read from its state cell at call time, so a later change to the
                    // cell affects only later animations.
                    val spec = specState.value as TransitionSpec
                    label = 1
                    if (AnchoredState.animateTo(anchored, targetValue, spec, this) === suspended) {
                        return suspended
                    }
                }
                // Reached after the animation finishes or on resume from label 1; a null callback
                // simply skips the report.
                val callbackState: ReadableState = extra as StateCell
                val defaults = GestureDefaults.DEFAULT
                // Receives the value the anchor settled on, which can differ from targetValue if
                // the animation stopped early.
                val callback = callbackState.value as Transformer<Any?, Any?>?
                callback?.invoke(anchored.settledValue())
                return done
            }

            else -> {
                // Label 1 resumes after a frame and label 2 after the settle wait; both restore
                // scope and scale from subject and first.
                val state = label
                val scale: Ref.FloatRef
                val scope: TaskScope
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        scale = first as Ref.FloatRef
                        scope = subject as TaskScope
                        ResultThrower.throwOnFailure(result)
                    } else {
                        scale = first as Ref.FloatRef
                        scope = subject as TaskScope
                        ResultThrower.throwOnFailure(result)
                        // A scale of 0 means motion has stopped, so the loop waits for the
                        // snapshot flow to pass SettleCheck before driving frames again.
                        if (scale.element == 0.0f) {
                            val stream = ComposeRuntime.snapshotFlow(t0_2(28, scope))
                            val settleCheck = SettleCheck(2, null)
                            subject = scope
                            first = scale
                            label = 2
                            if (FlowSupport.first(stream, settleCheck, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                } else {
                    ResultThrower.throwOnFailure(result)
                    scope = subject as TaskScope
                    // A fresh run starts at full scale, 1.0, before the first frame.
                    scale = Ref.FloatRef()
                    scale.element = 1.0f
                }
                // Each pass stores scope and scale back into subject and first first, so any
                // resume point can rebuild its locals from them.
                while (true) {
                    val step = FrameStep(target as StateCell, extra as OffsetLimits, scale, scope, 2)
                    subject = scope
                    first = scale
                    label = 1
                    if (context.get(MotionScale.KEY) != null) {
                        throw ClassCastException()
                    }
                    // FrameStep runs inside the next frame of the context's frame clock; a
                    // suspended frame ends this invocation and resumes at label 1.
                    if (ComposeRuntime.frameClock(context).withFrame(step, this) === suspended) {
                        break
                    }
                    // Frames that complete without suspending fall through to this check, so a
                    // scale of 0 pauses the loop here just as it does after a resume.
                    if (scale.element == 0.0f) {
                        val stream = ComposeRuntime.snapshotFlow(t0_2(28, scope))
                        val settleCheck = SettleCheck(2, null)
                        subject = scope
                        first = scale
                        label = 2
                        if (FlowSupport.first(stream, settleCheck, this) === suspended) {
                            break
                        }
                    }
                }
                // Reached only through a break, that is when a frame or the settle wait suspended.
                return suspended
            }
        }
    }

    /**
     * General form used by create for kinds 1 to 3; the caller supplies kind explicitly.
     */
    constructor(
        subject: Any?,
        first: Any?,
        second: Any?,
        third: Any?,
        completion: ResumeHandle?,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        this.subject = subject
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Kind 4 form; first and subject start null and are filled with the scale and the task scope
     * once the body runs.
     */
    constructor(cell: StateCell, limits: OffsetLimits, completion: ResumeHandle?) : super(2, completion) {
        this.kind = 4
        this.second = cell
        this.third = limits
    }
}
