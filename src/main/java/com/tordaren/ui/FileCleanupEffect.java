package com.tordaren.ui;

import java.io.File;

public final class FileCleanupEffect implements n1.c0_2 {
    final n1.w0_2 archivoFrenteDelegate;

    public FileCleanupEffect(n1.w0_2 archivoFrenteDelegate) {
        this.archivoFrenteDelegate = archivoFrenteDelegate;
    }

    @Override
    public final void a() {
        // A null file is skipped. The delete result is ignored, so a failed delete goes unnoticed.
        File temp = (File) this.archivoFrenteDelegate.getValue();
        if (temp != null) {
            temp.delete();
        }
    }
}
