/*
 * Disposal handler that deletes the file held in a Compose state when the effect is disposed.
 */
package com.tordaren.ui;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import java.io.File;

public final class FileCleanupEffect implements DisposableEffectResult {
    final MutableState archivoFrenteDelegate;

    public FileCleanupEffect(MutableState archivoFrenteDelegate) {
        this.archivoFrenteDelegate = archivoFrenteDelegate;
    }

    @Override
    public final void dispose() {
        // The file is read at dispose time, so the latest file in the state is deleted; null skips
        // deletion.
        File temp = (File) this.archivoFrenteDelegate.getValue();
        if (temp != null) {
            temp.delete();
        }
    }
}
