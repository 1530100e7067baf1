/*
 * Adapts a single-argument function to an embedded view group. With kind 0 it forwards a
 * MotionEvent to the group and returns whether the group handled it, and with any other kind it
 * clears the group's children when given an element.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.touch

import a1.RemoveViewsTask
import android.view.MotionEvent
import kotlin.jvm.functions.Function1 as Transformer
import r3.EmbeddedViewGroup
import u2.Element
import v2.Screen
import v2.actionQueue
import v2.enqueue

@Suppress("UNCHECKED_CAST")
class ViewEventHandler(
    val target: EmbeddedViewGroup,
    val kind: Int,
) : Transformer<Any?, Any?> {
    override fun invoke(event: Any?): Any? = when (kind) {
        0 -> {
            val input = event as MotionEvent
            // Touch actions, pointer changes and ACTION_OUTSIDE use dispatchTouchEvent, while
            // hover, scroll and other actions go to dispatchGenericMotionEvent.
            when (input.actionMasked) {
                MotionEvent.ACTION_DOWN,
                MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_POINTER_DOWN,
                MotionEvent.ACTION_POINTER_UP,
                MotionEvent.ACTION_OUTSIDE,
                -> target.dispatchTouchEvent(input)

                else -> target.dispatchGenericMotionEvent(input)
            }
        }

        else -> {
            val screen = event as Element
            (screen as? Screen)?.also {
                // For a Screen, the removal task is queued only if contains finds no equal task
                // already there. The children are then removed in place without requesting a
                // layout.
                val task = RemoveViewsTask(it, 29, target)
                val queue = it.actionQueue
                if (!queue.contains(task)) {
                    queue.enqueue(task)
                }
            }
            target.removeAllViewsInLayout()
            Unit
        }
    }
}
