// Stand-in name: app.ui.lazy.o4_2 is the R8-merged material3 holder also named l1.o4_2; g(...) = MaterialTheme(...) in its compiled form.
package app.ui.lazy;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class o4_2 {
    private o4_2() {
    }

    /** MaterialTheme(colorScheme, shapes, typography, content); the masks pass straight through. */
    public static void g(ColorScheme colorScheme, Shapes shapes, Typography typography, Function2 content,
            Composer composer, int changed, int defaults) {
        l1.o4_2.g(colorScheme, shapes, typography, content, composer, changed, defaults);
    }

    /** Card(modifier, shape, colors, elevation, border, content), as l1.o4_2.b. */
    public static void b(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, BorderStroke border,
            Function3 content, Composer composer, int changed, int defaults) {
        l1.o4_2.b(modifier, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    /** CardDefaults.cardColors(containerColor), as l1.o4_2.q. */
    public static CardColors q(long containerColor, Composer composer) {
        return l1.o4_2.q(containerColor, composer);
    }
}
