/*
 * Starts a photo capture when invoked, if the shared state holds an ImageCapture. It first sets
 * the capturing state to true. It then passes the scope and the launch block of a
 * FlashResetSuspend over that same state to fc.z_2.r. Finally it calls takePicture on the executor
 * with a callback from CaptureImageProcessor, which reports through onCapture.
 */
package com.tordaren.ui.components;

import androidx.camera.core.ImageCapture;
import androidx.compose.runtime.MutableState;
import java.util.concurrent.ExecutorService;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class CameraBindAction implements Function0 {
    public final CoroutineScope scope;
    public final ExecutorService executor;
    public final MutableState analysisState;
    public final MutableState capturingState;
    public final Function1 onCapture;

    public CameraBindAction(CoroutineScope coroutineScope, ExecutorService executorService, MutableState analysisState, MutableState capturingState, Function1 onCapture) {
        this.scope = coroutineScope;
        this.executor = executorService;
        this.analysisState = analysisState;
        this.capturingState = capturingState;
        this.onCapture = onCapture;
    }

    @Override
    public final Object invoke() {
        // The state can hold null. In that case nothing is flagged or captured, and invoke only
        // returns.
        ImageCapture imageAnalysis = (ImageCapture) this.analysisState.getValue();
        if (imageAnalysis != null) {
            Boolean bool = Boolean.TRUE;
            MutableState mutableState = this.capturingState;
            // The flag is raised before takePicture is called, so it is already true while the
            // capture is pending.
            mutableState.setValue(bool);
            FlashResetSuspend flashResetSuspend = new FlashResetSuspend(mutableState, null);
            CoroutineScope coroutineScope = this.scope;
            fc.z_2.r(coroutineScope, null, flashResetSuspend.asLaunchBlock(), 3);
            CaptureImageProcessor captureImageProcessor = new CaptureImageProcessor(coroutineScope, this.onCapture);
            // CaptureImageProcessor shares the same scope and onCapture. CameraX invokes the
            // callback on the given executor, not on the caller's thread.
            imageAnalysis.takePicture(this.executor, captureImageProcessor.asCaptureCallback());
        }
        return jb.l_2.a;
    }
}
