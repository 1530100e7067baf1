package com.tordaren.ui;

import org.maplibre.android.geometry.LatLng;

/**
 * Calls drawSearchSheet again with the arguments captured at creation.
 */
public final class MapLocationContent implements wb.e_2 {
    public final wb.a_2 onDismiss;
    public final wb.f_2 content;
    public final LatLng location;
    public final String title;
    public final wb.f_2 bottomContent;
    public final boolean enabled;
    public final String subtitle;
    public final wb.a_2 trailingAction;
    public final int flags;
    public final int changedFlags;

    public MapLocationContent(wb.a_2 onDismiss, wb.f_2 cVar, LatLng latLng, String str, wb.f_2 cVar2, boolean z, String str2, wb.a_2 trailingAction, int i, int i2) {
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
    public final Object f(Object obj, Object obj2) {
        n1.o_2 composer = (n1.o_2) obj;
        // flags gets its lowest bit set before passing through U. changedFlags is passed
        // unchanged.
        int i = n1.p_2.U(this.flags | 1);
        SearchUi.drawSearchSheet(this.onDismiss, this.content, this.location, this.title, this.bottomContent, this.enabled, this.subtitle, this.trailingAction, composer, i, this.changedFlags);
        return jb.l_2.a;
    }
}
