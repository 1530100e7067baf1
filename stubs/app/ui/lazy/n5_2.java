// Stand-in name: app.ui.lazy.n5_2 is androidx.compose.material3.IconKt (R8 name, the same class as l1.n5_2): b(...) = Icon(...) in its compiled form.
package app.ui.lazy;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class n5_2 {
    private n5_2() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint), as l1.n5_2.b. */
    public static void b(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        l1.n5_2.b(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** Icon(painter, contentDescription, modifier, tint), as l1.n5_2.b. */
    public static void b(Painter icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        l1.n5_2.b(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** Icon(bitmap, contentDescription, modifier, tint), as l1.n5_2.b. */
    public static void b(ImageBitmap icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        l1.n5_2.b(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
