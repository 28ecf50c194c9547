/*
 * Static helpers for reversing byte order, checking array bounds, comparing byte ranges and
 * rethrowing checked exceptions unchecked.
 */
package unnamed;

import java.nio.charset.Charset;

public final class ByteUtil {
	public static final Charset UTF_8 = Charset.forName("UTF-8");

	/**
	 * Unsigned shifts keep the top byte from spreading its sign; 0x12345678 becomes 0x78563412.
	 */
	public static int reverseInt(int i){
		return (i &  0xff ) << 24 |
				(i & 0xff00 ) << 8  |
				(i & 0xff0000 ) >>> 8 |
				(i & 0xff000000 ) >>> 24 ;
	}

	/**
	 * Swaps the two bytes, so 0x1234 becomes 0x3412.
	 */
	public static short reverseShort(short i){
		int unsignedMask = 0xffff;
		return (short )(( (i & unsignedMask ) & 0xff ) << 8 |
				( (i & unsignedMask) & 0xff00 ) >>> 8 );
	}

	public static void checkOffsetAndCount(long size, long offset, long byteCount) {
		// OR-ing the two values is negative if either one is. Subtracting instead of adding avoids
		// overflow: size 10, offset 8 and byteCount 3 give 2 < 3, which throws.
		if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
			throw new ArrayIndexOutOfBoundsException(String.format("size=%s offset=%s byteCount=%s", size, offset, byteCount));
		}
	}

	public static void rethrowUnchecked(Throwable toRethrow) {
		sneakyRethrow(toRethrow);
		// never reached: sneakyRethrow always throws
		throw null;
	}

	/**
	 * No bounds are checked here, and a byteCount of 0 returns true.
	 */
	public static boolean rangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
		for(int i = 0; i < byteCount; ++i) {
			if (a[i + aOffset] != b[i + bOffset]) {
				return false;
			}
		}

		return true;
	}

	// Throws any throwable, checked or not, without declaring it
	public static <T extends Throwable> void sneakyRethrow(Throwable t) throws T {
		throw (T) t;
	}
}
