/*
 * Releases the camera when a() is called. It unbinds all use cases from the provider held in
 * state, if one is set, then shuts down the camera executor.
 */
package com.tordaren.ui.components;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.compose.runtime.MutableState;
import java.util.concurrent.ExecutorService;

public final class CameraShutdownCallback implements n1.c0_2 {
    final ExecutorService $cameraExecutor$inlined;
    final MutableState $providerRef$delegate$inlined;

    public CameraShutdownCallback(ExecutorService executorService, MutableState providerRef) {
        this.$cameraExecutor$inlined = executorService;
        this.$providerRef$delegate$inlined = providerRef;
    }

    @Override
    public final void a() {
        // Any exception from reading the state or unbinding is swallowed, so the executor shutdown
        // below always runs.
        try {
            ProcessCameraProvider provider = (ProcessCameraProvider) this.$providerRef$delegate$inlined.getValue();
            if (provider != null) {
                provider.unbindAll();
            }
        } catch (Exception ignored) {
        }
        this.$cameraExecutor$inlined.shutdown();
    }
}
