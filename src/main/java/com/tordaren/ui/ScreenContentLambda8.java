/*
 * Replays TransactionScreen.DocumentPhotoSection with the title, texts, flags and callbacks
 * captured at construction, so the call can be repeated later with only a composer supplied.
 */
package com.tordaren.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda8 implements Function2 {
    public final String title;
    public final boolean visible;
    public final Function0 onClick;
    public final boolean enabled;
    public final Function0 onLongClick;
    public final String subtitle;
    public final String hint;
    public final int changedFlags;
    public final int changedFlags2;

    public ScreenContentLambda8(String title, boolean visible, Function0 onClick, boolean enabled, Function0 onLongClick, String subtitle, String hint, int changedFlags, int changedFlags2) {
        this.title = title;
        this.visible = visible;
        this.onClick = onClick;
        this.enabled = enabled;
        this.onLongClick = onLongClick;
        this.subtitle = subtitle;
        this.hint = hint;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        ((Integer) changed).getClass();
        // The first stored flag word gets its lowest bit set before going through n1.p_2.U; the
        // second word is forwarded exactly as stored.
        int flags = n1.p_2.U(this.changedFlags | 1);
        TransactionScreen.DocumentPhotoSection(this.title, this.visible, this.onClick, this.enabled, this.onLongClick, this.subtitle, this.hint, composer, flags, this.changedFlags2);
        return jb.l_2.a;
    }
}
