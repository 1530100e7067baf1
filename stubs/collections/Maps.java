// Stand-in name: collections.Maps is kotlin.collections.MapsKt (made-up name); linkedMapOf(pairs) hands on to MapsKt.linkedMapOf.
package collections;

import java.util.LinkedHashMap;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import lang.KeyValuePair;

/**
 * Hands the pairs on to MapsKt.linkedMapOf; the KeyValuePair form first copies each first and
 * second into a new Kotlin Pair.
 */
public final class Maps {
    private Maps() {
    }

    @SafeVarargs
    public static <K, V> LinkedHashMap<K, V> linkedMapOf(KeyValuePair<? extends K, ? extends V>... pairs) {
        @SuppressWarnings("unchecked")
        Pair<K, V>[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = new Pair<>(pairs[i].first, pairs[i].second);
        }
        return MapsKt.linkedMapOf(real);
    }

    @SafeVarargs
    public static <K, V> LinkedHashMap<K, V> linkedMapOf(Pair<? extends K, ? extends V>... pairs) {
        @SuppressWarnings("unchecked")
        Pair<K, V>[] real = (Pair<K, V>[]) pairs;
        return MapsKt.linkedMapOf(real);
    }
}
