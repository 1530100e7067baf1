/*
 * Supplies a composable Theme that wraps its content in o4_2.g together with a colour scheme, the
 * shared Typography and the Shapes current in the composition. Both colour schemes are built once,
 * in static initializers, from AppColorsKt getters and the m1.c_2 and u_2 constants.
 */
package app.theme;

import f2.j0_2;
import f2.u_2;

import androidx.compose.material3.Shapes;
import app.ui.lazy.b9_2;
import androidx.compose.material3.ColorScheme;
import app.ui.lazy.E2_2Kt;
import app.ui.lazy.g2_2;
import app.ui.lazy.o4_2;
import androidx.compose.material3.Typography;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;

import v1.f_2;

public final class AppTheme {
    public static final int $stable = 0;
    /**
     * Arguments are positional, so inserting or dropping one shifts every later role. OledBlack
     * fills several slots and TordarenOrange appears twice.
     */
    private static final ColorScheme DarkColorScheme = E2_2Kt.e2_2(AppColorsKt.getTordarenOrange(), AppColorsKt.getOledBlack(), m1.c_2.m, m1.c_2.h, m1.c_2.d, AppColorsKt.getOrangeGlow(), AppColorsKt.getOledBlack(), m1.c_2.o, m1.c_2.i, AppColorsKt.getTordarenOrangeDark(), AppColorsKt.getOledBlack(), m1.c_2.w, m1.c_2.j, AppColorsKt.getOledBlack(), AppColorsKt.getTextPrimary(), AppColorsKt.getDarkSurface(), AppColorsKt.getTextPrimary(), AppColorsKt.getDarkSurfaceVariant(), AppColorsKt.getTextSecondary(), AppColorsKt.getTordarenOrange(), m1.c_2.e, m1.c_2.c, m1.c_2.a, m1.c_2.f, m1.c_2.b, m1.c_2.g, m1.c_2.k, m1.c_2.l, m1.c_2.n, m1.c_2.p, m1.c_2.v_2, m1.c_2.q, m1.c_2.r, m1.c_2.s, m1.c_2.t, m1.c_2.u);
    private static final ColorScheme LightColorScheme = g2_2.e(AppColorsKt.getTordarenOrange(), u_2.b, AppColorsKt.getOrangeGlow(), u_2.b, AppColorsKt.getTordarenOrangeDark(), u_2.b, u_2.e, u_2.b, j0_2.c(4294309365L), u_2.b, -124516);

    /**
     * Uses the restart-group pattern: when ($changed & 3) == 2 and the composer is skipping, the
     * body is skipped; for example $changed = 2 can skip, while $changed = 0 always runs the body.
     */
    public static final void Theme(ComposableLambda content, Composer $composer, int $changed) {
        $composer.startRestartGroup(24717892);
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The shapes are read through $composer.l; the colour scheme and typography are
            // fixed here.
            ColorScheme colorScheme = DarkColorScheme;
            Typography typography = AppTypography.getTypography();
            // The caller's content is wrapped by f_2.b under key 603880688 before it is handed to
            // o4_2.g, so it runs inside the themed call.
            o4_2.g(colorScheme, (Shapes) $composer.consume(b9_2.a), typography, f_2.b($composer, 603880688, new ComposeLambda(content, 0)), $composer, 3456, 0);
        }
        ScopeUpdateScope $this$endRestartGroup$iv = $composer.endRestartGroup();
        // When endRestartGroup returns a scope, a new ComposeLambda with the same content and
        // $changed is registered there, so the composer can rerun Theme later.
        if ($this$endRestartGroup$iv != null) {
            $this$endRestartGroup$iv.updateScope((Function2) new ComposeLambda(content, $changed, 1));
        }
    }
}
