// Stand-in name: q0.y_2 is androidx.compose.animation.EnterExitTransitionKt (R8 name); c = fadeIn, d = fadeOut, in their $default form (mask 3 = all defaults).
package q0;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class y_2 {
    private y_2() {
    }

    private static final MethodHandle FADE_IN;
    private static final MethodHandle FADE_OUT;

    static {
        try {
            // fadeIn$default / fadeOut$default(spec, alpha, mask, marker) are synthetic, so javac can't name them.
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            FADE_IN = lookup.findStatic(EnterExitTransitionKt.class, "fadeIn$default", MethodType.methodType(
                    EnterTransition.class, FiniteAnimationSpec.class, float.class, int.class, Object.class));
            FADE_OUT = lookup.findStatic(EnterExitTransitionKt.class, "fadeOut$default", MethodType.methodType(
                    ExitTransition.class, FiniteAnimationSpec.class, float.class, int.class, Object.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** fadeIn(animationSpec, initialAlpha = 0f) with the default mask (bit 1 = animationSpec, bit 2 = initialAlpha). */
    public static EnterTransition c(FiniteAnimationSpec<Float> animationSpec, int mask) {
        try {
            return (EnterTransition) FADE_IN.invokeExact((FiniteAnimationSpec) animationSpec, 0f, mask, (Object) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    /** fadeOut(animationSpec, targetAlpha = 0f) with the default mask (bit 1 = animationSpec, bit 2 = targetAlpha). */
    public static ExitTransition d(FiniteAnimationSpec<Float> animationSpec, int mask) {
        try {
            return (ExitTransition) FADE_OUT.invokeExact((FiniteAnimationSpec) animationSpec, 0f, mask, (Object) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }
}
