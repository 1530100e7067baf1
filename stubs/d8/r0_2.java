// Stand-in name: d8.r0_2 is an R8-merged holder: a = the material icon getter Icons.Filled.Timer (guess), b = rememberSaveable(inputs, saver, init) in its compiled form (R8 removed the always-null key).
package d8;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.TimerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;

public final class r0_2 {
    private static final MethodHandle REMEMBER_SAVEABLE;

    static {
        try {
            REMEMBER_SAVEABLE = MethodHandles.publicLookup().findStatic(RememberSaveableKt.class, "rememberSaveable",
                    MethodType.methodType(Object.class, Object[].class, Saver.class, String.class, Function0.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private r0_2() {
    }

    /** Icons.Filled.Timer: "Reloj de espera" (guess) */
    public static ImageVector a() {
        return TimerKt.getTimer(Icons.Filled.INSTANCE);
    }

    /**
     * rememberSaveable(*inputs, saver = saver, key = null, init = init): defaults is the compiled mask
     * (4 = key defaulted); the changed mask R8 dropped is passed as 0.
     */
    @SuppressWarnings("rawtypes")
    public static Object b(Object[] inputs, Saver saver, Function0 init, Composer composer, int defaults) {
        try {
            return REMEMBER_SAVEABLE.invoke(inputs, saver, (String) null, init, composer, 0, defaults);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
