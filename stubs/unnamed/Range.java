// Stand-in for an int range with inclusive end.
package unnamed;

import java.util.function.Supplier;

public class Range {
    public static final Supplier<Range> EMPTY = () -> new Range(1, 0);
    public final int start, endInclusive;

    public Range(int start, int endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    public boolean isEmpty() {
        return start > endInclusive;
    }
}
