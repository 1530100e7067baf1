// Stand-in name: b.b_2 is a holder of R8-outlined call sequences (Compose runtime/ui/foundation calls and string/hash helpers); each member replays its sequence on the real API.
package b;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class b_2 {
    private b_2() {
    }

    private static final MethodHandle HEIGHT;

    static {
        try {
            // Modifier.height(Dp) compiles to SizeKt.height-3ABfNKs(Modifier, float).
            HEIGHT = MethodHandles.publicLookup().findStatic(SizeKt.class, "height-3ABfNKs",
                    MethodType.methodType(Modifier.class, Modifier.class, float.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private static Modifier height(Modifier modifier, float dp) {
        try {
            return (Modifier) HEIGHT.invokeExact(modifier, dp);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    /** Ends the open group (endNode() when isNode, else endReplaceGroup()), starts replace group key, returns rememberedValue(). */
    public static Object k(Composer composer, boolean isNode, int key) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** Spacer(modifier.height(dp)), then state.getValue(). */
    public static Object l(Modifier modifier, float dp, Composer composer, State<?> state) {
        SpacerKt.Spacer(height(modifier, dp), composer, 0);
        return state.getValue();
    }

    /** Spacer(modifier.height(dp)), then modifier2.fillMaxWidth(fraction). */
    public static Modifier u(Modifier modifier, float dp, Composer composer, Modifier modifier2, float fraction) {
        SpacerKt.Spacer(height(modifier, dp), composer, 0);
        return SizeKt.fillMaxWidth(modifier2, fraction);
    }

    /**
     * The node setters of Layout: Updater.set(measurePolicy, SetMeasurePolicy) and
     * Updater.set(locals, SetResolvedCompositionLocals); returns SetCompositeKeyHash for the caller.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Function2<ComposeUiNode, Integer, Unit> t(Composer composer, MeasurePolicy measurePolicy,
            Composer composer2, CompositionLocalMap locals) {
        n1.p_2.S(measurePolicy, composer, (Function2) ComposeUiNode.Companion.getSetMeasurePolicy());
        n1.p_2.S(locals, composer2, (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        return ComposeUiNode.Companion.getSetCompositeKeyHash();
    }

    /** content(SkippableUpdater(composer), composer2, changed) (the materialized modifier), then startReplaceGroup(key). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void y(Composer composer, Function3<?, ? super Composer, ? super Integer, ?> content,
            Composer composer2, int changed, int key) {
        ((Function3) content).invoke(n1.v1_2.a(composer), composer2, changed);
        composer.startReplaceGroup(key);
    }

    /** Ends groups in order: for each flag endNode() when true, else endReplaceGroup(). */
    public static void z(Composer composer, boolean first, boolean second, boolean third) {
        end(composer, first);
        end(composer, second);
        end(composer, third);
    }

    /** Closes a Layout inside a replace group: endReplaceGroup, endNode, endReplaceGroup x3. */
    public static void x(Composer composer) {
        composer.endReplaceGroup();
        composer.endNode();
        composer.endReplaceGroup();
        composer.endReplaceGroup();
        composer.endReplaceGroup();
    }

    /** a + b + c */
    public static String n(String a, String b, String c) {
        return a + b + c;
    }

    /** (Double.hashCode(value) + hash) * multiplier, the data-class hashCode step. */
    public static int b(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    private static void end(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }
}
