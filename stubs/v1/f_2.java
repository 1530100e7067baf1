// Stand-in name: v1.f_2 is androidx.compose.runtime.internal.ComposableLambdaKt (R8 name); b(composer, key, block) = rememberComposableLambda(key, true, block).
package v1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class f_2 {
    private f_2() {
    }

    /** rememberComposableLambda(key, tracked = true, block), as the Compose compiler emits it (changed 54: key and tracked static). */
    public static ComposableLambda b(Composer composer, int key, Object block) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
