/*
 * Yields start, start+step and so on up to end, one int per nextInt call, with hasMore as the only
 * stop flag.
 */
package ranges;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

// Description: An iterator for integer progressions.

public final class IntProgressionIterator extends IntIterator {
    public final int step;
    public final int end;
    public boolean hasMore;
    public int next;

    public IntProgressionIterator(int start, int end, int step) {
        this.step = step;
        this.end = end;
        this.hasMore = step > 0 ? start <= end : start >= end;
        this.next = this.hasMore ? start : end;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public final int nextInt() {
        int i = this.next;
        // Stopping needs next to hit end exactly, so end must be reachable from start in whole
        // steps; start 1, end 4, step 1 yields 1, 2, 3, 4, and the next call throws.
        if (i == this.end) {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        } else {
            this.next = this.step + i;
        }
        return i;
    }
}
