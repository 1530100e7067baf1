/*
 * Replays CameraNotice.ShowCameraNotice with a stored title and confirm and dismiss callbacks each
 * time it is invoked with a composer.
 */
package com.tordaren.ui.components;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public final class SectionComposable implements Function2 {
    public final String title;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final int changedFlags;
    public final int changedFlags2;

    public SectionComposable(String title, Function0 onConfirm, Function0 onDismiss, int changedFlags, int changedFlags2) {
        this.title = title;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        ((Integer) changed).getClass();
        // The first flag word gets its lowest bit set before n1.p_2.U; the second is forwarded
        // unchanged.
        int flags = n1.p_2.U(this.changedFlags | 1);
        CameraNotice.ShowCameraNotice(this.title, this.onConfirm, this.onDismiss, composer, flags, this.changedFlags2);
        return jb.l_2.a;
    }
}
