// Stand-in for the range factory base.
package unnamed;

public class BaseRangeFactory {
}
