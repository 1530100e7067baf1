// Stand-in name: h3.a0_2 is an R8-merged static holder (outlined Compose layout-node sequences, a PathBuilder start, string concatenations); each member hands on to the real calls it stands for.
package h3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class a0_2 {
    private static final MethodHandle BOX_UPDATER;

    static {
        try {
            BOX_UPDATER = MethodHandles.publicLookup().findStatic(SkippableUpdater.class, "box-impl",
                    MethodType.methodType(SkippableUpdater.class, Composer.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private a0_2() {
    }

    /**
     * The compiled "set compositeKeyHash" step of an inline Layout:
     * composer.updateRememberedValue(hash); composer.apply(hash2, setCompositeKeyHash).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void t(int hash, Composer composer, int hash2, Function2 setCompositeKeyHash) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(hash2), setCompositeKeyHash);
    }

    /**
     * The compiled materializer call of an inline Layout followed by the content group:
     * materializer.invoke(updater, composer, changed); composer.startReplaceableGroup(key).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void u(int changed, Function3 materializer, Object updater, Composer composer, int key) {
        materializer.invoke(updater, composer, Integer.valueOf(changed));
        composer.startReplaceableGroup(key);
    }

    /**
     * Same as u, with the updater built from the composer:
     * materializer.invoke(SkippableUpdater(composer), composer2, changed); composer.startReplaceableGroup(key).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void x(Composer composer, Function3 materializer, Composer composer2, int changed, int key) {
        Object updater;
        try {
            updater = BOX_UPDATER.invoke(composer);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
        materializer.invoke(updater, composer2, Integer.valueOf(changed));
        composer.startReplaceableGroup(key);
    }

    /**
     * The group ends after an inline Layout's content, one per flag: true = composer.endNode(),
     * false = composer.endReplaceableGroup() (R8 merged both into ComposerImpl.end(isNode)).
     */
    public static void y(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        end(composer, first);
        end(composer, second);
        end(composer, third);
        end(composer, fourth);
    }

    private static void end(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceableGroup();
        }
    }

    /** PathBuilder().moveTo(x, y) (start of a material icon path). */
    public static a7.m_2 e(float x, float y) {
        return new a7.m_2(13).X(x, y);
    }

    /** prefix + value + suffix (string concatenation). */
    public static String j(String prefix, float value, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix + value (string concatenation). */
    public static String g(int value, String prefix) {
        return prefix + value;
    }
}
