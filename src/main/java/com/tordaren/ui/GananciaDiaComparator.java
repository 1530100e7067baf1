/*
 * Orders GananciaDia entries by their getDia values, and leaves the comparison of those two values
 * to c8.q5.a.
 */
package com.tordaren.ui;

import com.tordaren.network.GananciaDia;

import java.util.Comparator;

public final class GananciaDiaComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return c8.q5.a(((GananciaDia) obj).getDia(), ((GananciaDia) obj2).getDia());
    }
}
