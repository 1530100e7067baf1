package com.tordaren.ui;

import java.util.Comparator;

public final class NullableIntComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        VehicleOffer vo1 = (VehicleOffer) a;
        VehicleOffer vo2 = (VehicleOffer) b;
        Integer v1 = TripCardKt.parseDigits(vo1);
        // An offer with no parsed digits is keyed Integer.MAX_VALUE. That ties it with an offer
        // that parses to exactly that value.
        Integer val1 = v1 != null ? v1.intValue() : Integer.MAX_VALUE;
        Integer v2 = TripCardKt.parseDigits(vo2);
        return c8.q5.a(val1, v2 != null ? v2.intValue() : Integer.MAX_VALUE);
    }
}
