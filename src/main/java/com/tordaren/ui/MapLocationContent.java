/*
 * Composable lambda that replays SearchUi.drawSearchSheet with eight UI values captured at
 * construction. It adds the composer from invoke, the stored flags ORed with 1 and passed through
 * n1.p_2.U, and changedFlags unchanged. The second invoke argument is ignored, so every call uses
 * the captured masks.
 */
package com.tordaren.ui;

import org.maplibre.android.geometry.LatLng;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MapLocationContent implements Function2 {
    public final Function0 onDismiss;
    public final Function3 content;
    public final LatLng location;
    public final String title;
    public final Function3 bottomContent;
    public final boolean enabled;
    public final String subtitle;
    public final Function0 trailingAction;
    public final int flags;
    public final int changedFlags;

    public MapLocationContent(Function0 onDismiss, Function3 cVar, LatLng latLng, String str, Function3 cVar2, boolean z, String str2, Function0 trailingAction, int i, int i2) {
        this.onDismiss = onDismiss;
        this.content = cVar;
        this.location = latLng;
        this.title = str;
        this.bottomContent = cVar2;
        this.enabled = z;
        this.subtitle = str2;
        this.trailingAction = trailingAction;
        this.flags = i;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = n1.p_2.U(this.flags | 1);
        // The order must match drawSearchSheet's parameters: dismiss callback, content, location,
        // title, bottom content, enabled, subtitle, trailing action, then composer and the two int
        // masks.
        SearchUi.drawSearchSheet(this.onDismiss, this.content, this.location, this.title, this.bottomContent, this.enabled, this.subtitle, this.trailingAction, composer, i, this.changedFlags);
        return jb.l_2.a;
    }
}
