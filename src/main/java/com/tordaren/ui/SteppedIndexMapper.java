/*
 * Two position mappings over a run of count positions. c shifts position i right by one for each
 * counted point up to it, and b inverts c by finding how many positions land at or before an
 * index.
 */
package com.tordaren.ui;

import java.util.Collection;
import java.util.Iterator;

public final class SteppedIndexMapper implements i3.p_2 {
    final int count;

    public SteppedIndexMapper(int i) {
        this.count = i;
    }

    /**
     * Returns the largest j from 0 to count with c(j) no greater than i, relying on c growing with
     * j. For example, with count 7, c(1) to c(4) are 2, 3, 4 and 6, so b(5) is 3. b(0) is 0.
     */
    @Override
    public final int b(int i) {
        int i2 = 0;
        for (int i3 = 0; i3 < this.count; i3++) {
            if (c(i3 + 1) > i) {
                break;
            }
            i2++;
        }
        return i2;
    }

    // Adds one for every position in 1..min(i, count) whose distance from count is a multiple of 3.
    @Override
    public final int c(int i) {
        // Worked example with count 7: for c(4), k=1 and k=4 leave 6 and 3, both multiples of 3,
        // so the result is 4 + 2 = 6. The total is added to i, not to min, so positions past count
        // shift by the full count of points.
        int min = Math.min(i, this.count);
        // The formatter instance is read but not used.
        ThousandsSeparatorFormatter thousandsSeparatorFormatter = ThousandsSeparatorFormatter.INSTANCE;
        Iterable range = c8.f0_2.h(1, min);
        int i2 = this.count;
        boolean z = range instanceof Collection;
        int i3 = 0;
        if (!z || !((Collection) range).isEmpty()) {
            Iterator it = range.iterator();
            while (it.hasNext()) {
                if ((i2 - ((kotlin.collections.IntIterator) it).nextInt()) % 3 == 0) {
                    i3++;
                    if (i3 < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
        }
        return i + i3;
    }
}
