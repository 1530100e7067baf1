// Stand-in name: w0.b1_2 is androidx.compose.foundation.layout.WindowInsetsHolder (R8 name); v = its private static viewMap (WeakHashMap<View, WindowInsetsHolder>), read reflectively.
package w0;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import java.lang.reflect.Field;
import java.util.WeakHashMap;

public final class b1_2 {
    private b1_2() {
    }

    /** WindowInsetsHolder.viewMap */
    public static final WeakHashMap v = viewMap();

    private static WeakHashMap viewMap() {
        try {
            Field field = WindowInsetsHolder.class.getDeclaredField("viewMap");
            field.setAccessible(true);
            return (WeakHashMap) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
