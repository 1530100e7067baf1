package com.tordaren.ui.components;

import java.util.List;

/**
 * Holds the twelve arguments of one ProfileComponentsKt.ProfileHeader call so it can be repeated
 * with a new composer.
 */
public final class HeaderComposable implements wb.e_2 {
    public final String title;
    public final String subtitle;
    public final String description;
    public final int iconRes;
    public final Double rating;
    public final int rideCount;
    public final List items;
    public final String rideHighlight;
    public final wb.a_2 onPrimaryClick;
    public final wb.a_2 onSecondaryClick;
    public final wb.a_2 onTertiaryClick;
    public final wb.a_2 onDismiss;
    public final int changedFlags;
    public final int changedFlags2;

    public HeaderComposable(String title, String subtitle, String description, int iconRes, Double rating, int rideCount, List items, String rideHighlight, wb.a_2 onPrimaryClick, wb.a_2 onSecondaryClick, wb.a_2 onTertiaryClick, wb.a_2 onDismiss, int changedFlags, int changedFlags2) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.iconRes = iconRes;
        this.rating = rating;
        this.rideCount = rideCount;
        this.items = items;
        this.rideHighlight = rideHighlight;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onTertiaryClick = onTertiaryClick;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object f(Object composerObj, Object changed) {
        n1.o_2 composer = (n1.o_2) composerObj;
        ((Integer) changed).getClass();
        // Only the first flags word gets bit 0. Both words go through n1.p_2.U before the call.
        int flags = n1.p_2.U(this.changedFlags | 1);
        // changedFlags2 is passed without any added bit.
        int flags2 = n1.p_2.U(this.changedFlags2);
        ProfileComponentsKt.ProfileHeader(this.title, this.subtitle, this.description, this.iconRes, this.rating, this.rideCount, this.items, this.rideHighlight, this.onPrimaryClick, this.onSecondaryClick, this.onTertiaryClick, this.onDismiss, composer, flags, flags2);
        return jb.l_2.a;
    }
}
