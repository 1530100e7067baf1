/*
 * Creates one private Shapes at class load from five c1.e_2.b values, 8 through 32.
 */
package app.theme;

import androidx.compose.material3.Shapes;

public final class AppShapes {
    private static final Shapes Shapes;

    static {
        Shapes = new Shapes(c1.e_2.b(8), c1.e_2.b(12), c1.e_2.b(16), c1.e_2.b(24), c1.e_2.b(32));
    }
}
