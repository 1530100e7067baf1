package com.tordaren.ui.components;

import java.util.concurrent.ExecutorService;

public final class CameraShutdownCallback implements n1.c0_2 {
    final ExecutorService $cameraExecutor$inlined;
    final n1.w0_2 $providerRef$delegate$inlined;

    public CameraShutdownCallback(ExecutorService executorService, n1.w0_2 providerRef) {
        this.$cameraExecutor$inlined = executorService;
        this.$providerRef$delegate$inlined = providerRef;
    }

    @Override
    public final void a() {
        // Exceptions from reading the state or from c() are swallowed so the executor shutdown
        // below always runs.
        try {
            k0.d_2 provider = (k0.d_2) this.$providerRef$delegate$inlined.getValue();
            if (provider != null) {
                provider.c();
            }
        } catch (Exception ignored) {
        }
        // shutdown refuses new tasks, but tasks already submitted still finish.
        this.$cameraExecutor$inlined.shutdown();
    }
}
