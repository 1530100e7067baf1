// Stand-in name: c8.l5_2 is androidx.navigation.compose.NavHostKt (R8 name); a(navController, startDestination, modifier, builder, composer, changed) = NavHost(...) with route defaulted.
package c8;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function1;

public final class l5_2 {
    /** The compiled NavHost(navController, startDestination, modifier, route, builder, composer, changed, default). */
    private static final MethodHandle NAV_HOST;

    static {
        try {
            NAV_HOST = MethodHandles.publicLookup().findStatic(NavHostKt.class, "NavHost",
                    MethodType.methodType(void.class, NavHostController.class, String.class, Modifier.class,
                            String.class, Function1.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private l5_2() {
    }

    /**
     * NavHost(navController, startDestination, modifier, route = null, builder), R8 having dropped the
     * constant route and default mask (8 = route defaulted); composer and changed are passed through.
     * That overload is hidden from Java (deprecated), so it is called by its JVM signature.
     */
    public static void a(NavHostController navController, String startDestination, Modifier modifier,
            Function1 builder, Composer composer, int changed) {
        try {
            NAV_HOST.invoke(navController, startDestination, modifier, (String) null, builder, composer, changed, 8);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
