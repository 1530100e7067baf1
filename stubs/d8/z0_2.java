// Stand-in name: d8.z0_2 is an R8-merged holder: a = LazyColumn in its compiled form (R8 removed the always-false reverseLayout argument), c = the material icon getter Icons.Filled.Add.
package d8;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function1;

public final class z0_2 {
    private z0_2() {
    }

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout = false, verticalArrangement,
     * horizontalAlignment, flingBehavior, userScrollEnabled, content); changed and defaults are the
     * compiled LazyColumn's own masks and are passed straight through.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(Modifier modifier, LazyListState state, PaddingValues contentPadding,
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content,
            Composer composer, int changed, int defaults) {
        LazyDslKt.LazyColumn(modifier, state, contentPadding, false, verticalArrangement, horizontalAlignment,
                flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }

    /** Icons.Filled.Add: "Más" / "Subir" / publish trip */
    public static ImageVector c() {
        return AddKt.getAdd(Icons.Filled.INSTANCE);
    }
}
