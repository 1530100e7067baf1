/*
 * Holds a closed float interval with value equality, under which all empty ranges count as equal.
 */
package ranges;

// Description: A range of float values.

public final class FloatRange {
    public final float start;
    public final float endInclusive;

    public FloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    public final boolean isEmpty() {
        // The negated <= makes a NaN bound count as empty, since every comparison with NaN is
        // false.
        return !(start <= endInclusive);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof FloatRange)) {
            return false;
        }
        return isEmpty() && ((FloatRange) other).isEmpty()
                || (start == ((FloatRange) other).start
                && endInclusive == ((FloatRange) other).endInclusive);
    }

    @Override
    public final int hashCode() {
        // All empty ranges hash to -1 to agree with equals, which treats 2..1 and 5..0 as equal.
        if (isEmpty()) {
            return -1;
        }
        return (Float.hashCode(start) * 31) + Float.hashCode(endInclusive);
    }

    @Override
    public final String toString() {
        return start + ".." + endInclusive;
    }
}
