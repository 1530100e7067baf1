// Stand-in name: n1.c0_2 is androidx.compose.runtime.DisposableEffectResult (R8 name; its dispose() is renamed a()). The app implements it: dispose() hands on to a().
package n1;

import androidx.compose.runtime.DisposableEffectResult;

public interface c0_2 extends DisposableEffectResult {
    /** dispose(), under its R8 name. */
    void a();

    @Override
    default void dispose() {
        a();
    }
}
