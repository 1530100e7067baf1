package com.tordaren.ui.components;

import java.util.concurrent.ExecutorService;

public final class CameraBindAction implements wb.a_2 {
    public final kc.e_2 scope;
    public final ExecutorService executor;
    public final n1.w0_2 analysisState;
    public final n1.w0_2 capturingState;
    public final wb.c_2 onCapture;

    public CameraBindAction(kc.e_2 coroutineScope, ExecutorService executorService, n1.w0_2 analysisState, n1.w0_2 capturingState, wb.c_2 onCapture) {
        this.scope = coroutineScope;
        this.executor = executorService;
        this.analysisState = analysisState;
        this.capturingState = capturingState;
        this.onCapture = onCapture;
    }

    @Override
    public final Object a() {
        x.y_2 imageAnalysis = (x.y_2) this.analysisState.getValue();
        // With no value in analysisState, the call returns without capturing and without touching
        // capturingState.
        if (imageAnalysis != null) {
            Boolean bool = Boolean.TRUE;
            n1.w0_2 mutableState = this.capturingState;
            // capturingState goes TRUE before FlashResetSuspend is launched on scope with that
            // same state object.
            mutableState.setValue(bool);
            FlashResetSuspend flashResetSuspend = new FlashResetSuspend(mutableState, null);
            kc.e_2 coroutineScope = this.scope;
            fc.z_2.r(coroutineScope, null, flashResetSuspend, 3);
            CaptureImageProcessor captureImageProcessor = new CaptureImageProcessor(coroutineScope, this.onCapture);
            // Analysis results are delivered on executor to CaptureImageProcessor, which holds
            // scope and onCapture.
            imageAnalysis.E(this.executor, captureImageProcessor);
        }
        return jb.l_2.a;
    }
}
