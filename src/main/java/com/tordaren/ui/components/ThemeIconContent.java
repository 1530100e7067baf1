/*
 * Draws one of two cached outlined icons, tinted by the color it receives, as composable content
 * called with a color, a Composer and change flags. The boolean given at construction decides
 * which vector is shown. Each call first works out whether the tint changed and lets the composer
 * skip the group when nothing did. Otherwise it reads the chosen vector from a shared field,
 * building it from path data the first time that field is null. It then passes the vector and the
 * tint to n5_2.b with a fixed size of 22.
 */
package com.tordaren.ui.components;

import java.util.ArrayList;

import app.ui.lazy.n5_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function3;

final class ThemeIconContent implements Function3 {
    final boolean $noche;

    public ThemeIconContent(boolean noche) {
        this.$noche = noche;
    }

    @Override
    public final Object invoke(Object color, Object composerArg, Object changed) {
        // The color arrives boxed as the first argument and is unpacked to a long, and the third
        // argument carries the caller's change bits for it.
        long tint = f2.u_2.unbox(color);
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changed).intValue();
        // If both bits in mask 6 are clear, the caller gave no verdict on the tint, so the
        // composer is asked and 4 (changed) or 2 (unchanged) is ORed in; for example, 0 with an
        // equal tint becomes 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(tint) ? 4 : 2;
        }
        // Skip recomposition when nothing changed
        if ((intValue & 19) == 18 && composer.getSkipping()) {
            // Skipping needs the 16 bit and the 2 bit set and the 1 bit clear: 16 plus an
            // unchanged tint gives 18, and 18 & 19 = 18, so a skipping composer jumps to the group
            // end. A value of 0 becomes only 2, which never skips.
            composer.skipToGroupEnd();
        } else {
            ImageVector icon;
            // A true $noche picks the vector named Outlined.LightMode and false picks
            // Outlined.DarkMode; each is built only while its shared field is still null.
            if (this.$noche) {
                // Light mode icon, built once and cached
                icon = a.a_2.a;
                if (icon == null) {
                    // All path coordinates below stay inside 0 to 24, matching the 24.0F values
                    // given to this builder, so edits to the shape must keep that range.
                    j2.e_2 builder = new j2.e_2("Outlined.LightMode", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int vectorDefault = j2.h0_2.a;
                    f2.r0_2 fill = new f2.r0_2(f2.u_2.b);
                    a7.m_2 path = h3.a0_2.e(12.0F, 9.0F);
                    path.P(1.65F, 0.0F, 3.0F, 1.35F, 3.0F, 3.0F);
                    path.c0(-1.35F, 3.0F, -3.0F, 3.0F);
                    path.c0(-3.0F, -1.35F, -3.0F, -3.0F);
                    path.b0(10.35F, 9.0F, 12.0F, 9.0F);
                    path.X(12.0F, 7.0F);
                    path.P(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
                    path.c0(2.24F, 5.0F, 5.0F, 5.0F);
                    path.c0(5.0F, -2.24F, 5.0F, -5.0F);
                    path.b0(14.76F, 7.0F, 12.0F, 7.0F);
                    path.V(12.0F, 7.0F);
                    path.N();
                    path.X(2.0F, 13.0F);
                    path.W(2.0F, 0.0F);
                    path.P(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    path.c0(-0.45F, -1.0F, -1.0F, -1.0F);
                    path.W(-2.0F, 0.0F);
                    path.P(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                    path.b0(1.45F, 13.0F, 2.0F, 13.0F);
                    path.N();
                    path.X(20.0F, 13.0F);
                    path.W(2.0F, 0.0F);
                    path.P(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    path.c0(-0.45F, -1.0F, -1.0F, -1.0F);
                    path.W(-2.0F, 0.0F);
                    path.P(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                    path.b0(19.45F, 13.0F, 20.0F, 13.0F);
                    path.N();
                    path.X(11.0F, 2.0F);
                    path.f0(2.0F);
                    path.P(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    path.c0(1.0F, -0.45F, 1.0F, -1.0F);
                    path.e0(2.0F);
                    path.P(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    path.b0(11.0F, 1.45F, 11.0F, 2.0F);
                    path.N();
                    path.X(11.0F, 20.0F);
                    path.f0(2.0F);
                    path.P(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    path.c0(1.0F, -0.45F, 1.0F, -1.0F);
                    path.f0(-2.0F);
                    path.P(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    path.O(11.45F, 19.0F, 11.0F, 19.45F, 11.0F, 20.0F);
                    path.N();
                    path.X(5.99F, 4.58F);
                    path.P(-0.39F, -0.39F, -1.03F, -0.39F, -1.41F, 0.0F);
                    path.P(-0.39F, 0.39F, -0.39F, 1.03F, 0.0F, 1.41F);
                    path.W(1.06F, 1.06F);
                    path.P(0.39F, 0.39F, 1.03F, 0.39F, 1.41F, 0.0F);
                    path.c0(0.39F, -1.03F, 0.0F, -1.41F);
                    path.V(5.99F, 4.58F);
                    path.N();
                    path.X(18.36F, 16.95F);
                    path.P(-0.39F, -0.39F, -1.03F, -0.39F, -1.41F, 0.0F);
                    path.P(-0.39F, 0.39F, -0.39F, 1.03F, 0.0F, 1.41F);
                    path.W(1.06F, 1.06F);
                    path.P(0.39F, 0.39F, 1.03F, 0.39F, 1.41F, 0.0F);
                    path.P(0.39F, -0.39F, 0.39F, -1.03F, 0.0F, -1.41F);
                    path.V(18.36F, 16.95F);
                    path.N();
                    path.X(19.42F, 5.99F);
                    path.P(0.39F, -0.39F, 0.39F, -1.03F, 0.0F, -1.41F);
                    path.P(-0.39F, -0.39F, -1.03F, -0.39F, -1.41F, 0.0F);
                    path.W(-1.06F, 1.06F);
                    path.P(-0.39F, 0.39F, -0.39F, 1.03F, 0.0F, 1.41F);
                    path.c0(1.03F, 0.39F, 1.41F, 0.0F);
                    path.V(19.42F, 5.99F);
                    path.N();
                    path.X(7.05F, 18.36F);
                    path.P(0.39F, -0.39F, 0.39F, -1.03F, 0.0F, -1.41F);
                    path.P(-0.39F, -0.39F, -1.03F, -0.39F, -1.41F, 0.0F);
                    path.W(-1.06F, 1.06F);
                    path.P(-0.39F, 0.39F, -0.39F, 1.03F, 0.0F, 1.41F);
                    path.c0(1.03F, 0.39F, 1.41F, 0.0F);
                    path.V(7.05F, 18.36F);
                    path.N();
                    // The field is assigned only after the whole path has been added and
                    // builder.b() has returned, so a partly built vector is never stored for later
                    // calls.
                    j2.e_2.a(builder, (ArrayList) path.L, 0, fill);
                    icon = builder.b();
                    a.a_2.a = icon;
                }
            } else {
                // Dark mode icon, built once and cached
                icon = fd.b_2.b;
                if (icon == null) {
                    // Built the same way as the other icon: the path is finished, handed over with
                    // the same fill, and only then cached.
                    j2.e_2 builder = new j2.e_2("Outlined.DarkMode", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int vectorDefault = j2.h0_2.a;
                    f2.r0_2 fill = new f2.r0_2(f2.u_2.b);
                    a7.m_2 path = h3.a0_2.e(9.37F, 5.51F);
                    path.O(9.19F, 6.15F, 9.1F, 6.82F, 9.1F, 7.5F);
                    path.P(0.0F, 4.08F, 3.32F, 7.4F, 7.4F, 7.4F);
                    path.P(0.68F, 0.0F, 1.35F, -0.09F, 1.99F, -0.27F);
                    path.O(17.45F, 17.19F, 14.93F, 19.0F, 12.0F, 19.0F);
                    path.P(-3.86F, 0.0F, -7.0F, -3.14F, -7.0F, -7.0F);
                    path.O(5.0F, 9.07F, 6.81F, 6.55F, 9.37F, 5.51F);
                    path.N();
                    path.X(12.0F, 3.0F);
                    path.P(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
                    path.c0(4.03F, 9.0F, 9.0F, 9.0F);
                    path.c0(9.0F, -4.03F, 9.0F, -9.0F);
                    path.P(0.0F, -0.46F, -0.04F, -0.92F, -0.1F, -1.36F);
                    path.P(-0.98F, 1.37F, -2.58F, 2.26F, -4.4F, 2.26F);
                    path.P(-2.98F, 0.0F, -5.4F, -2.42F, -5.4F, -5.4F);
                    path.P(0.0F, -1.81F, 0.89F, -3.42F, 2.26F, -4.4F);
                    path.O(12.92F, 3.04F, 12.46F, 3.0F, 12.0F, 3.0F);
                    path.V(12.0F, 3.0F);
                    path.N();
                    j2.e_2.a(builder, (ArrayList) path.L, 0, fill);
                    icon = builder.b();
                    fd.b_2.b = icon;
                }
            }
            float size = 22;
            // The tint's change bits move from intValue into the 7168 mask with a shift of 9 and
            // are ORed with 432; for intValue 4, 4 << 9 = 2048 and 2048 | 432 = 2480.
            n5_2.b(icon, null, androidx.compose.foundation.layout.c_2.n(z1.l_2.K, size), tint, composer,
                    (intValue << 9) & 7168 | 432, 0);
        }
        return jb.l_2.a;
    }
}
