/*
 * Dispatches on taskType to one small action, casting inst and arg to the types that case expects,
 * so a mismatched pair fails with ClassCastException. Several cases chain: case 6 processes an
 * image request and posts case 7 or case 8 on the executor from q_2.d() with the request's
 * callback as inst. Cases 7 and 8 then post case 11 or case 10 on request.a.b. The last branch
 * keeps a started-or-idle flag in inst.L, so that open and close events alternate between one
 * start and one cancel.
 */
package app.tasks

import a8.d_2

import android.graphics.Typeface

import androidx.lifecycle.d0_2
import androidx.lifecycle.e1_2

import b8.u_2

import c0.i_2

import c8.q_2
import c8.x7_2

import com.google.firebase.messaging.FirebaseMessaging

import e3.b_2

import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.TimeoutException

import l0.c_2

import org.maplibre.android.snapshotter.MapSnapshot
import org.maplibre.android.snapshotter.MapSnapshotter

import u2.r0_2

import camera.b0_2
import camera.e0_2
import camera.i0_2
import camera.u0
import camera.z_2

import y.e_2
import y.f_2
import y.h
import y.j_2
import y.m_2

import z.h0_2
import z.k0_2
import z.l0_2
import z.r_2

// Runs one of several small tasks, chosen by taskType, on inst with arg.
class MultiTaskRunnable(
    val inst: Any?,
    val taskType: Int,
    val arg: Any?) : Runnable {


    /**
     * Every taskType outside 0 to 15, including negative values, falls into the else branch.
     */
    override fun run() {
        when(taskType) {
            0 -> {
                val inst = inst as MapSnapshotter
                val snapshot = arg as MapSnapshot
            }
            1 -> {
                val inst = inst as MapSnapshotter
                val error = arg as String
            }
            2 -> {
                val inst = inst as d_2
                val request = arg as h0_2
                request.a(inst)
            }
            3 -> {
                val inst = inst as e0_2
                val request = arg as h0_2
                request.a(inst)
            }
            4 -> {
                val inst = inst as i0_2
                val request = arg as u0
                inst.l(request)
            }
            5 -> {
                val inst = inst as b_2
                val typeface = arg as Typeface
                inst.i(typeface)
            }
            6 -> {
                val inst = inst as r0_2
                val imageRequest = arg as e_2

                // The callback is read before processing, so that both success and failure can be
                // routed to it.
                val callback = imageRequest.a
                try {
                    // A successful result becomes case 7 with callback as inst, and failures
                    // become case 8, so the outcome is delivered on q_2.d() rather than on this
                    // thread.
                    val result = inst.f(imageRequest)
                    q_2.d().execute(MultiTaskRunnable(callback, 7, result))
                } catch (e: z_2) {
                    q_2.d().execute(MultiTaskRunnable(callback, 8, e))
                } catch (e: OutOfMemoryError) {
                    q_2.d().execute(MultiTaskRunnable(callback, 8,
                        z_2("Processing failed due to low memory.", e)
                    ))
                } catch (e: RuntimeException) {
                    q_2.d().execute(MultiTaskRunnable(callback, 8,
                        z_2("Processing failed.", e)
                    ))
                }
            }
            7 -> {
                val inst = inst as h
                val result = arg as b0_2

                // Nothing is delivered when request.g is true; otherwise request.a() runs before
                // the result is posted as case 11 to request.a on its own executor b.
                val request = inst.e
                u_2.a()
                if(!request.g) {
                    // The message is passed to x7_2.e together with whether request.c.L has
                    // completed.
                    x7_2.e(
                        "onImageCaptured() must be called before onFinalResult()",
                        request.c.L.isDone
                    )
                    request.a()
                    request.a.b.execute(MultiTaskRunnable(request.a, 11, result))
                }
            }
            8 -> {
                val inst = inst as h
                val inMemoryError = arg as z_2

                // Mirrors case 7, but forwards the z_2 error as case 10 to request.a.
                val request = inst.e
                u_2.a()
                if(!request.g) {
                    x7_2.e(
                        "onImageCaptured() must be called before onFinalResult()",
                        request.c.L.isDone
                    )
                    request.a()
                    u_2.a()
                    request.a.b.execute(MultiTaskRunnable(request.a, 10, inMemoryError))
                }
            }
            9 -> {
                val inst = inst as m_2
                val imageInfo = arg as j_2

                inst.O.remove(imageInfo)
            }
            10 -> {
                val inst = inst as f_2
                val imageCaptureException = arg as z_2

                // A null c throws IllegalStateException instead of reporting the error.
                if(inst.c == null) {
                    throw IllegalStateException("One and only one callback is allowed.")
                }

                inst.c!!.onError(imageCaptureException)
            }
            11 -> {
                val inst = inst as f_2
                val imageAlbum = arg as b0_2

                val realCallback = inst.c
                // requireNonNull throws NullPointerException on a null callback or album before
                // the callback a is invoked.
                Objects.requireNonNull(realCallback)
                Objects.requireNonNull(imageAlbum)
                realCallback.a(imageAlbum)
            }
            12 -> {
                val inst = inst as FirebaseMessaging
                val taskComplete = arg as k8.j_2

                // Only one of b or a on taskComplete is called, b with inst.a()'s value or a with
                // any Exception; Errors escape.
                try {
                    val task = inst.a()
                    taskComplete.b(task);
                } catch ( e: Exception) {
                    taskComplete.a(e)
                }
            }
            13 -> {
                val inst  = inst as y9.m_2
                val taskComplete = arg as k8.j_2

                // Same pattern as case 12, using inst.d() as the value.
                try {
                    val task = inst.d()
                    taskComplete.b(task)
                } catch ( e: Exception) {
                    taskComplete.a(e)
                }
            }
            14 -> {
                val inst = inst as i_2;
                val completer = arg as t3.i_2

                // Nothing happens if inst has already finished. Otherwise the completer is failed
                // with TimeoutException first, and inst is cancelled afterwards.
                if(!inst.isDone) {
                    completer.b(TimeoutException("Cannot complete surfaceList within 5000"))
                    inst.cancel(true)
                }
            }
            15 -> {
                val inst = inst as u2.u_2
                val extra = arg as k0_2

                // inst.L must be a d0_2, or the cast throws.
                val d = inst.L as d0_2
                d.i(extra)
            }
            else -> {
                val inst = inst as k0_2
                val event = arg as l0_2

                // Events are ignored while inst.K holds false.
                if(inst.K.get()) {
                    val internalState = inst.L
                    when(event.a) {
                        // Any closing or released state resets to IDLE. If a start was recorded in
                        // internalState.a, it clears that flag and cancels the pending future f
                        // with false, then drops it so it cannot be cancelled twice.
                        r_2.CLOSING, r_2.CLOSED, r_2.RELEASING, r_2.RELEASED -> {
                            internalState.b(l0.k_2.IDLE)
                            if(internalState.a) {
                                internalState.a = false
                                (internalState.f as c0.d_2?)?.let {
                                    it.cancel(false)
                                    internalState.f = null
                                }
                            }
                        }
                        r_2.OPENING, r_2.OPEN, r_2.PENDING_OPEN -> {
                            // The flag prevents a second start while one is already recorded, for
                            // example on OPENING followed by OPEN.
                            if(!internalState.a) {
                                val currentSessionState = internalState.b as z.q_2
                                internalState.b(l0.k_2.IDLE)
                                // sessionList is shared between the start step built from c_2 and
                                // the abort step built from e1_2.
                                val sessionList = ArrayList<Any?>()
                                val startStream = c0.f_2.f(
                                    c0.d_2.b(x7_2.f(c_2(internalState, currentSessionState, sessionList, 0))),
                                    l0.b_2(internalState),
                                    q_2.a()
                                )
                                // A second stage, aa.d_2(5, ...), is chained after startStream on
                                // the executor from q_2.a().
                                val startFuture = c0.f_2.f(
                                    startStream,
                                    aa.d_2(5, l0.b_2(internalState)),
                                    q_2.a()
                                )
                                // Storing the future lets a later closing event cancel it.
                                internalState.f = startFuture
                                // abortStream is registered as a listener on startFuture using the
                                // executor from q_2.a(), with the same sessionList and the
                                // captured session state.
                                val abortStream = c0.e_2(
                                    startFuture,
                                    0,
                                    e1_2(internalState, sessionList, currentSessionState, 24)
                                )
                                q_2.a().let { c ->
                                    startFuture.a(
                                        abortStream,
                                        c
                                    )
                                }

                                // The flag is set last, so the next closing event knows there is a
                                // future to cancel.
                                internalState.a = true

                            }
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }
}
