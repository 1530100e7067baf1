/*
 * Composes an arrow icon rotated by the negated heading captured at construction. The vector is
 * built on first use into c8.j_2.a and reused after that. The color comes from ab.a_2.n(), not
 * from the first argument.
 */
package com.tordaren.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;

import app.ui.lazy.n5_2;

final class NavigationIconLambda implements Function3 {
    final float $rumbo;

    public NavigationIconLambda(float rumbo) {
        this.$rumbo = rumbo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long tint = f2.u_2.unbox(obj);
        Composer composer = (Composer)obj2;
        // Only bits 0 and 4 are checked here (mask 17). A value of 16, together with a skipping
        // composer, skips the body, whatever the color argument is.
        if ((((Number)obj3).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Builds the icon once and caches it
            ImageVector iconVector = c8.j_2.a;
            if (iconVector == null) {
                j2.e_2 builder = new j2.e_2("Outlined.Navigation", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int vectorInit = j2.h0_2.a;
                f2.r0_2 iconTint = new f2.r0_2(f2.u_2.b);
                a7.m_2 path = new a7.m_2(13);
                path.X(12.0F, 7.27F);
                path.W(4.28F, 10.43F);
                path.W(-3.47F, -1.53F);
                path.W(-0.81F, -0.36F);
                path.W(-0.81F, 0.36F);
                path.W(-3.47F, 1.53F);
                path.V(12.0F, 7.27F);
                path.X(12.0F, 2.0F);
                path.V(4.5F, 20.29F);
                path.W(0.71F, 0.71F);
                path.V(12.0F, 18.0F);
                path.W(6.79F, 3.0F);
                path.W(0.71F, -0.71F);
                path.V(12.0F, 2.0F);
                path.N();
                j2.e_2.a(builder, (ArrayList) path.L, 0, iconTint);
                iconVector = builder.b();
                c8.j_2.a = iconVector;
            }
            long iconColor = ab.a_2.n();
            // Rotates the arrow against the heading
            Modifier iconModifier = kb.v.h(androidx.compose.foundation.layout.c_2.n(z1.l_2.K, 22), -this.$rumbo);
            // 3120 is a constant because no argument's change bits are forwarded. Both the color
            // and the modifier are computed inside this block.
            n5_2.b(iconVector, null, iconModifier, iconColor, composer, 3120, 0);
        }
        return jb.l_2.a;
    }
}
