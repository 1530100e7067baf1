/*
 * Turns a bitmap callback into a coroutine launch. Invoking the processor with a bitmap starts a
 * job in the given scope that calls VerificationPhotoContinuation with the bitmap, the flag, the
 * context, the held states, the same scope and the callback. The processor only stores these
 * values until invocation.
 */
package com.tordaren.ui

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File

class BitmapProcessor(
    val scope: CoroutineScope,
    val flag: Boolean,
    val context: Context,
    val stateA: MutableState<File?>,
    val stateB: MutableState<String?>,
    val stateC: MutableState<Boolean>,
    val stateD: MutableState<CaptureStep>,
    val stateE: MutableState<*>,
    val stateF: MutableState<String?>,
    val stateG: MutableState<*>,
    val stateH: MutableState<*>,
    val callback: Function0<Unit>,
) : Function1<Bitmap, Unit> {
    override fun invoke(processedBitmap: Bitmap) {
        // Hands the bitmap and the captured screen state to a coroutine in the given scope
        scope.launch {
            // The scope goes in between stateD and stateE, not in constructor order, so new
            // arguments must follow this call's order.
            VerificationPhotoContinuation(
                processedBitmap,
                flag,
                context,
                stateA,
                stateB,
                stateC,
                stateD,
                scope,
                stateE,
                stateF,
                stateG,
                stateH,
                callback
            )
        }
    }
}
