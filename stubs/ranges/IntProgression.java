// Stand-in name: ranges.IntProgression is kotlin.ranges.IntProgression as the tree's ranges/IntRange.java copy sees it (made-up name; fields start/endInclusive/step where the real class has first/last/step). Nothing outside ranges/ uses it: callers use kotlin.ranges.IntRange.
package ranges;

public class IntProgression {
    public final int start;
    public final int endInclusive;
    public final int step;

    public IntProgression(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.start = start;
        this.endInclusive = endInclusive;
        this.step = step;
    }

    /** As kotlin.ranges.IntProgression.isEmpty(): nothing to iterate for the step's direction. */
    public boolean isEmpty() {
        return step > 0 ? start > endInclusive : start < endInclusive;
    }
}
