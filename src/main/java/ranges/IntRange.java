/*
 * Closed integer range built on IntProgression; contains checks only the bounds, not the step, and
 * equality and hashing treat every empty range alike.
 */
package ranges;

// Description: A range of integers.

public final class IntRange extends IntProgression {
    /**
     * 1..0 is empty because start exceeds endInclusive.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public final boolean contains(int i) {
        return this.start <= i && i <= this.endInclusive;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IntRange)) {
            return false;
        }
        return isEmpty() && ((IntRange) other).isEmpty() || (this.start == ((IntRange) other).start && this.endInclusive == ((IntRange) other).endInclusive);
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // For example, 2..5 hashes to 2*31+5 = 67, while every empty range returns -1 to agree
        // with equals.
        return (this.start * 31) + this.endInclusive;
    }

    @Override
    public final boolean isEmpty() {
        return this.start > this.endInclusive;
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }

    /**
     * The no-argument form is 1..4 with step 1.
     */
    public IntRange() {
        super(1, 4, 1);
    }

    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
