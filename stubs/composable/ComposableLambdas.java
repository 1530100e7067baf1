// Stand-in name: composable.ComposableLambdas is androidx.compose.runtime.internal.ComposableLambdaKt; composableLambda(composer, key, block) = rememberComposableLambda(key, true, block) (the decompiled v1.f_2.b).
package composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** rememberComposableLambda(key, tracked = true, block) */
    public static ComposableLambda composableLambda(Composer composer, int key, Object block) {
        return v1.f_2.b(composer, key, block);
    }
}
