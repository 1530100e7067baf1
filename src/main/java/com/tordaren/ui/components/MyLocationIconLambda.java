/*
 * Composes a location icon tinted with the color passed as the first argument. The vector is built
 * from path commands on first use and stored in c8.i_2.a, then reused on later calls. The icon is
 * drawn through n5_2.b with a modifier made from 22, and the tint's change bits are forwarded into
 * that call.
 */
package com.tordaren.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;

import app.ui.lazy.n5_2;

final class MyLocationIconLambda implements Function3 {
    public static final MyLocationIconLambda INSTANCE = new MyLocationIconLambda();

    public MyLocationIconLambda() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long tint = f2.u_2.unbox(obj);
        Composer composer = (Composer)obj2;
        int changed = ((Number)obj3).intValue();
        // If the caller has not recorded whether tint changed (bits 6 clear), the composer is
        // asked. It then ORs in 4 when tint changed and 2 when it did not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(tint) ? 4 : 2;
        }
        // Example, with incoming bits 16: unchanged tint gives 18, and 18 & 19 = 18, so a skipping
        // composer skips the body. Changed tint gives 20, and 20 & 19 = 16, so the icon is
        // composed.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Builds the icon once and caches it
            ImageVector iconVector = c8.i_2.a;
            if (iconVector == null) {
                j2.e_2 builder = new j2.e_2("Outlined.MyLocation", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int vectorInit = j2.h0_2.a;
                f2.r0_2 iconTint = new f2.r0_2(f2.u_2.b);
                a7.m_2 path = h3.a0_2.e(12.0F, 8.0F);
                path.P(-2.21F, 0.0F, -4.0F, 1.79F, -4.0F, 4.0F);
                path.c0(1.79F, 4.0F, 4.0F, 4.0F);
                path.c0(4.0F, -1.79F, 4.0F, -4.0F);
                path.c0(-1.79F, -4.0F, -4.0F, -4.0F);
                path.N();
                path.X(20.94F, 11.0F);
                path.P(-0.46F, -4.17F, -3.77F, -7.48F, -7.94F, -7.94F);
                path.V(13.0F, 1.0F);
                path.U(-2.0F);
                path.f0(2.06F);
                path.O(6.83F, 3.52F, 3.52F, 6.83F, 3.06F, 11.0F);
                path.V(1.0F, 11.0F);
                path.f0(2.0F);
                path.U(2.06F);
                path.P(0.46F, 4.17F, 3.77F, 7.48F, 7.94F, 7.94F);
                path.V(11.0F, 23.0F);
                path.U(2.0F);
                path.f0(-2.06F);
                path.P(4.17F, -0.46F, 7.48F, -3.77F, 7.94F, -7.94F);
                path.V(23.0F, 13.0F);
                path.f0(-2.0F);
                path.U(-2.06F);
                path.N();
                path.X(12.0F, 19.0F);
                path.P(-3.87F, 0.0F, -7.0F, -3.13F, -7.0F, -7.0F);
                path.c0(3.13F, -7.0F, 7.0F, -7.0F);
                path.c0(7.0F, 3.13F, 7.0F, 7.0F);
                path.c0(-3.13F, 7.0F, -7.0F, 7.0F);
                path.N();
                j2.e_2.a(builder, (ArrayList) path.L, 0, iconTint);
                iconVector = builder.b();
                c8.i_2.a = iconVector;
            }
            float iconSize = 22;
            Modifier iconModifier = androidx.compose.foundation.layout.c_2.n(z1.l_2.K, iconSize);
            // changed << 9 & 0x1c00 moves the tint's three change bits from slot 0 to the fourth
            // argument's slot, and 0x1b0 sets fixed bits for the second and third slots. Example:
            // changed 20 gives 0x2800 after the shift and 0x800 after the mask.
            n5_2.b(iconVector, null, iconModifier, tint, composer, changed << 9 & 0x1c00 | 0x1b0, 0);
        }
        return jb.l_2.a;
    }
}
