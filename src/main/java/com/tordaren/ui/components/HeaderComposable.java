/*
 * Holds every argument of ProfileComponentsKt.ProfileHeader: the texts, icon, rating, ride count,
 * item list and four click callbacks. It repeats that call each time it is invoked with a
 * composer.
 */
package com.tordaren.ui.components;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

import java.util.List;

public final class HeaderComposable implements Function2 {
    public final String title;
    public final String subtitle;
    public final String description;
    public final int iconRes;
    /**
     * A boxed Double, so the rating may be null; it is forwarded as is.
     */
    public final Double rating;
    public final int rideCount;
    /**
     * The list is held by reference, so changes made to that same list are seen by the next
     * invoke.
     */
    public final List items;
    public final String rideHighlight;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Function0 onTertiaryClick;
    public final Function0 onDismiss;
    public final int changedFlags;
    public final int changedFlags2;

    public HeaderComposable(String title, String subtitle, String description, int iconRes, Double rating, int rideCount, List items, String rideHighlight, Function0 onPrimaryClick, Function0 onSecondaryClick, Function0 onTertiaryClick, Function0 onDismiss, int changedFlags, int changedFlags2) {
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
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        ((Integer) changed).getClass();
        // Two flag words both go through n1.p_2.U, but only the first gets its lowest bit set
        // beforehand.
        int flags = n1.p_2.U(this.changedFlags | 1);
        int flags2 = n1.p_2.U(this.changedFlags2);
        ProfileComponentsKt.ProfileHeader(this.title, this.subtitle, this.description, this.iconRes, this.rating, this.rideCount, this.items, this.rideHighlight, this.onPrimaryClick, this.onSecondaryClick, this.onTertiaryClick, this.onDismiss, composer, flags, flags2);
        return jb.l_2.a;
    }
}
