// Stand-in name: runtime.DisposableEffect is androidx.compose.runtime.DisposableEffectResult (dispose() called onDispose()). The app implements it: dispose() hands on to onDispose().
package runtime;

import androidx.compose.runtime.DisposableEffectResult;

public interface DisposableEffect extends DisposableEffectResult {
    /** dispose(), under its readable stand-in name. */
    void onDispose();

    @Override
    default void dispose() {
        onDispose();
    }
}
