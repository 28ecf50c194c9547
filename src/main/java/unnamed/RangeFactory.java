package unnamed;

public class RangeFactory extends BaseRangeFactory {
	// Range from start up to, but not including, endExclusive
	public static final Range create(int start, int endExclusive) {
		// Only Integer.MIN_VALUE gets here, because subtracting one from it would wrap to
		// MAX_VALUE.
		if (endExclusive <= Integer.MIN_VALUE) {
			return Range.EMPTY.get();
		} else {
			return new Range(start, endExclusive - 1);
		}
	}

}
