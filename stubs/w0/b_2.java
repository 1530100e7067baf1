// Stand-in name: w0.b_2 holds androidx.compose.foundation.layout.WindowInsetsHolder.Companion (R8 name); e(composer) = WindowInsetsHolder.current() (its field k, read by the caller, is safeDrawing).
package w0;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.Composer;

public final class b_2 {
    private b_2() {
    }

    /** WindowInsetsHolder.current() ($changed 0). */
    public static WindowInsetsHolder e(Composer composer) {
        return WindowInsetsHolder.Companion.current(composer, 0);
    }
}
