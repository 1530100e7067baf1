// Stand-in name: app.ui.lazy.o4_2 is the R8-merged material3 holder also named l1.o4_2; g(...) = MaterialTheme(...) in its compiled form.
package app.ui.lazy;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class o4_2 {
    private o4_2() {
    }

    /** MaterialTheme(colorScheme, shapes, typography, content); the masks pass straight through. */
    public static void g(ColorScheme colorScheme, Shapes shapes, Typography typography, Function2 content,
            Composer composer, int changed, int defaults) {
        l1.o4_2.g(colorScheme, shapes, typography, content, composer, changed, defaults);
    }
}
