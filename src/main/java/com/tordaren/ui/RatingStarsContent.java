/*
 * Draws one icon of a rating row from the shared rating state, in two variants selected by kind.
 * Kind 0 draws an add-circle-outline icon, built and cached in d8.y0_2.a on first use, and tints
 * it f2.u_2.e while the rating is below starCount. Other kinds draw the star from d8.j9.a() with a
 * description string and tint it WarningYellow once the rating reaches starCount. Both variants
 * skip drawing when the low two bits of changed equal 2 and the composer is skipping.
 */
package com.tordaren.ui;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import java.util.ArrayList;

import app.theme.AppColorsKt;

public final class RatingStarsContent implements Function2 {
    public final int kind;
    public final int starCount;
    public final MutableState rating;

    public RatingStarsContent(int starCount, MutableState rating, int kind) {
        this.kind = kind;
        this.starCount = starCount;
        this.rating = rating;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Object unit = jb.l_2.a;
        State ratingState = this.rating;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // When the low two bits of changed equal 2 and composer.getSkipping() is true, nothing is
                // drawn and only composer.Q() runs.
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    // Skipping to the group end keeps what the previous composition drew for this
                    // group.
                    composer.skipToGroupEnd();
                    return unit;
                }
                ImageVector icon = d8.y0_2.a;
                // The icon is built only while the cache is null; every later call reuses the
                // stored ImageVector.
                if (icon == null) {
                    // Build and cache the "add circle outline" vector icon
                    j2.e_2 builder = new j2.e_2("Filled.AddCircleOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 0x60);
                    int ignored = j2.h0_2.a;
                    f2.r0_2 fill = new f2.r0_2(f2.u_2.b);
                    a7.m_2 path = new a7.m_2(13);
                    path.X(13.0f, 7.0f);
                    path.U(-2.0f);
                    path.f0(4.0f);
                    path.V(7.0f, 11.0f);
                    path.f0(2.0f);
                    path.U(4.0f);
                    path.f0(4.0f);
                    path.U(2.0f);
                    path.f0(-4.0f);
                    path.U(4.0f);
                    path.f0(-2.0f);
                    path.U(-4.0f);
                    path.V(13.0f, 7.0f);
                    path.N();
                    path.X(12.0f, 2.0f);
                    path.O(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                    path.c0(4.48f, 10.0f, 10.0f, 10.0f);
                    path.c0(10.0f, -4.48f, 10.0f, -10.0f);
                    path.b0(17.52f, 2.0f, 12.0f, 2.0f);
                    path.N();
                    path.X(12.0f, 20.0f);
                    path.P(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
                    path.c0(3.59f, -8.0f, 8.0f, -8.0f);
                    path.c0(8.0f, 3.59f, 8.0f, 8.0f);
                    path.c0(-3.59f, 8.0f, -8.0f, 8.0f);
                    path.N();
                    j2.e_2.a(builder, (ArrayList) path.L, 0, fill);
                    icon = builder.b();
                    d8.y0_2.a = icon;
                }
                // The test is strict less-than: with rating 3, starCount 4 gets f2.u_2.e and
                // starCount 3 gets the tertiary text colour. This is the exact opposite of the
                // star variant's result for the same numbers.
                long tint = ((Number) ratingState.getValue()).intValue() < this.starCount ? f2.u_2.e : AppColorsKt.getTextTertiary();
                l1.n5_2.b(icon, null, null, tint, composer, 0x30, 4);
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                int ignored = TripScreensKt.stable;
                // Same skip rule as kind 0, written as if/else so both paths share one return.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    ImageVector starIcon = d8.j9.a();
                    // Only exactly 1 takes the singular: 0 gives "0 estrellas" and 5 gives "5
                    // estrellas".
                    String description = this.starCount == 1 ? "1 estrella" : this.starCount + " estrellas";
                    // Stars up to the rating light up: with rating 3, stars 1 to 3 get
                    // WarningYellow and stars 4 and 5 the tertiary text colour. With rating 0,
                    // every star numbered 1 or more stays unlit.
                    long tint = this.starCount <= ((Number) ratingState.getValue()).intValue() ? AppColorsKt.getWarningYellow() : AppColorsKt.getTextTertiary();
                    l1.n5_2.b(starIcon, description, androidx.compose.foundation.layout.c_2.n(z1.l_2.K, 36), tint, composer, 0x180, 0);
                }
                return unit;
            }
        }
    }
}
