// Stand-in for the HTTP/2 connection: holds its listener and peer name.
package unnamed;

import java.io.IOException;

public class Http2Connection {
    public final Listener listener;
    public final String peerName;

    public Http2Connection(Listener listener, String peerName) {
        this.listener = listener;
        this.peerName = peerName;
    }

    public interface Listener {
        void onStream(Http2Stream stream) throws IOException;
        void onSettings(Http2Connection connection);
    }

    public static class ReaderRunnable {
        public final Http2Connection connection;

        public ReaderRunnable(Http2Connection connection) {
            this.connection = connection;
        }
    }
}
