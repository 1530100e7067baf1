// Stand-in name: lo is an R8 class of the default package (Java in com.tordaren.ui cannot name that package, so it stands here); l() is a colour getter as a raw Color value, taken to be the accent TordarenSalmon (guess: the highlighted "Elegir fecha en calendario..." option of the trip history filter).
package com.tordaren.ui;

import app.theme.AppColorsKt;

public final class lo {
    private lo() {
    }

    /** TordarenSalmon, the accent (guess). */
    public static long l() {
        return AppColorsKt.getTordarenSalmon();
    }
}
