/*
 * Orders AcceptedOffer values by the integer TripUiKt.parseDigits extracts from each, then hands
 * both results to c8.q5.a.
 */
package com.tordaren.ui;

import java.util.Comparator;

public final class NullableIntComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        AcceptedOffer vo1 = (AcceptedOffer) a;
        AcceptedOffer vo2 = (AcceptedOffer) b;
        Integer v1 = TripUiKt.parseDigits(vo1);
        // A null parse result becomes Integer.MAX_VALUE; for example, parsed 12 against null
        // passes 12 and 2147483647.
        Integer val1 = v1 != null ? v1.intValue() : Integer.MAX_VALUE;
        Integer v2 = TripUiKt.parseDigits(vo2);
        return c8.q5.a(val1, v2 != null ? v2.intValue() : Integer.MAX_VALUE);
    }
}
