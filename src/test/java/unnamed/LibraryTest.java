/*
 * Plain JUnit tests, run without Robolectric, for helpers in package unnamed. RangeFactory turns
 * an exclusive end into an inclusive range. The HTTP/2 reader tasks hand a new stream or new
 * settings to the connection's listener. ByteUtil covers byte-order reversal, range comparison,
 * bounds checks and rethrowing checked exceptions.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LibraryTest {
    @Test
    public void rangeFactoryEndsBeforeEndExclusive() {
        // create(1, 4) gives start 1 and endInclusive 3.
        Range range = RangeFactory.create(1, 4);
        assertEquals(1, range.start);
        assertEquals(3, range.endInclusive);
        // An end below the start gives an empty range even at Integer.MIN_VALUE, where subtracting
        // 1 would wrap to Integer.MAX_VALUE.
        assertTrue(RangeFactory.create(5, Integer.MIN_VALUE).isEmpty());
    }

    /**
     * Records each callback's argument in call order; fail makes onStream throw so the task's
     * error path can be checked.
     */
    static class Listener implements Http2Connection.Listener {
        final List<Object> seen = new ArrayList<>();
        boolean fail;

        public void onStream(Http2Stream stream) throws IOException {
            seen.add(stream);
            if (fail) {
                throw new IOException("refused");
            }
        }

        public void onSettings(Http2Connection connection) {
            seen.add(connection);
        }
    }

    @Test
    public void http2TasksHandStreamAndSettingsToListener() {
        Listener listener = new Listener();
        Http2Connection connection = new Http2Connection(listener, "peer");
        Http2Connection.ReaderRunnable reader = new Http2Connection.ReaderRunnable(connection);
        Http2Stream stream = new Http2Stream();
        new Http2ListenerTask(reader, "stream %s", new Object[]{3}, stream).run();
        new Http2ReaderTask(reader, "settings").run();
        assertSame(stream, listener.seen.get(0));
        assertSame(connection, listener.seen.get(1));
        assertEquals(null, stream.errorCode());

        // When the listener throws, the task leaves the stream with PROTOCOL_ERROR instead of
        // letting the IOException escape run().
        listener.fail = true;
        new Http2ListenerTask(reader, "stream %s", new Object[]{5}, stream).run();
        assertEquals(ErrorCode.PROTOCOL_ERROR, stream.errorCode());
    }

    @Test
    public void byteUtil() {
        assertEquals(0x44332211, ByteUtil.reverseInt(0x11223344));
        // The top byte moves to the bottom with no sign extension, so 0xff000000 gives 0xff, not a
        // negative value.
        assertEquals(0x000000ff, ByteUtil.reverseInt(0xff000000));
        assertEquals((short) 0x3412, ByteUtil.reverseShort((short) 0x1234));
        assertEquals((short) 0x00ff, ByteUtil.reverseShort((short) 0xff00));
        // Arguments are array, offset, other array, offset, count: bytes 1 to 2 of the first, {2,
        // 3}, match the second's bytes 0 to 1.
        assertTrue(ByteUtil.rangeEquals(new byte[]{1, 2, 3}, 1, new byte[]{2, 3}, 0, 2));
        assertFalse(ByteUtil.rangeEquals(new byte[]{1, 2, 3}, 0, new byte[]{2, 3}, 0, 2));

        // Offset 4 plus count 6 reaches exactly size 10 and passes; 4 plus 7 overruns it.
        ByteUtil.checkOffsetAndCount(10, 4, 6);
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> ByteUtil.checkOffsetAndCount(10, 4, 7));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> ByteUtil.checkOffsetAndCount(10, -1, 1));
        // Offset 1 plus count Long.MAX_VALUE overflows to a negative sum, and the check must still
        // throw.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> ByteUtil.checkOffsetAndCount(Long.MAX_VALUE, 1, Long.MAX_VALUE));

        IOException checked = new IOException("checked");
        // The same IOException instance comes out, unwrapped, although it is checked.
        assertSame(checked, assertThrows(IOException.class, () -> ByteUtil.rethrowUnchecked(checked)));
    }
}
