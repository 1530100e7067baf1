// Stand-in name: n1.v1_2 is androidx.compose.runtime.SkippableUpdater (R8 name); a(composer) and the Kotlin v1_2(composer) build the boxed SkippableUpdater(composer).
package n1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class v1_2 {
    private v1_2() {
    }

    private static final MethodHandle BOX;

    static {
        try {
            // SkippableUpdater is a value class: its boxed form is SkippableUpdater.box-impl(Composer).
            BOX = MethodHandles.publicLookup().findStatic(SkippableUpdater.class, "box-impl",
                    MethodType.methodType(SkippableUpdater.class, Composer.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** SkippableUpdater.box-impl(composer): the boxed SkippableUpdater(composer). */
    @SuppressWarnings("unchecked")
    public static SkippableUpdater<ComposeUiNode> a(Composer composer) {
        try {
            return (SkippableUpdater<ComposeUiNode>) BOX.invokeExact(composer);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }
}
