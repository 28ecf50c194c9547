/*
 * A type with no fields whose constructor accepts a name and an integer code.
 */
package unnamed;

public class NamedCode {
	public NamedCode(String name, int code) {
	}
}
