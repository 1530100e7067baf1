// Stand-in name: util.ArrayUtils is kotlin.collections listOf (CollectionsKt/ArraysKt): asList(array) = listOf(*array), singletonList(e) = listOf(e).
package util;

import java.util.Collections;
import java.util.List;
import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** listOf(*elements): a fixed-size list view of the array (ArraysKt.asList). */
    public static <T> List<T> asList(T[] elements) {
        return ArraysKt.asList(elements);
    }

    /** listOf(element): an immutable one-element list. */
    public static <T> List<T> singletonList(T element) {
        return Collections.singletonList(element);
    }
}
