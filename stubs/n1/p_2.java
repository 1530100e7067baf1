// Stand-in name: n1.p_2 is an R8-merged holder of androidx.compose.runtime top-level functions; each member hands on to the real one.
package n1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Forwards each static member to the Compose runtime function it stands for; D and g pass 0 as the
 * changed flags, and S reaches Updater.set through a method handle to the static set-impl, which
 * is looked up once when the class loads.
 */
public final class p_2 {
    private p_2() {
    }

    private static final MethodHandle UPDATER_SET;

    static {
        try {
            // Updater.set(value, block) compiles to the static Updater.set-impl(Composer, Object, Function2).
            UPDATER_SET = MethodHandles.publicLookup().findStatic(Updater.class, "set-impl",
                    MethodType.methodType(void.class, Composer.class, Object.class, Function2.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** updateChangedFlags(flags) */
    public static int U(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Updater(composer).set(value, block): applies block to the node when inserting or when value changed. */
    public static <T, V> void S(V value, Composer composer, Function2<? super T, ? super V, Unit> block) {
        try {
            UPDATER_SET.invokeExact(composer, (Object) value, (Function2) block);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    /** mutableStateOf(value, policy) */
    @SuppressWarnings("unchecked")
    public static <T> MutableState<T> J(T value, SnapshotMutationPolicy<?> policy) {
        return SnapshotStateKt.mutableStateOf(value, (SnapshotMutationPolicy<T>) policy);
    }

    /** currentCompositeKeyHash (ComposablesKt.getCurrentCompositeKeyHash) */
    public static int D(Composer composer) {
        return ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
    }

    /** LaunchedEffect(key1, block) */
    public static void g(Object key1, Composer composer,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
        EffectsKt.LaunchedEffect(key1, block, composer, 0);
    }

    /** CompositionLocalProvider(value, content) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(ProvidedValue<?> value, Function2<? super Composer, ? super Integer, ?> content,
            Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, (Function2) content, composer, changed);
    }
}
