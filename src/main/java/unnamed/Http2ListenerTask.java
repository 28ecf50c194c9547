/*
 * Runs the connection listener's onStream for one new stream. On IOException it logs the peer name
 * at level 4 and closes the stream with PROTOCOL_ERROR.
 */
package unnamed;

import java.io.IOException;

public class Http2ListenerTask extends NamedRunnable {
	public final Http2Connection.ReaderRunnable owner;
	public final Http2Stream stream;

	public Http2ListenerTask(Http2Connection.ReaderRunnable owner, String name, Object[] args, Http2Stream stream) {
		super(name, args);
		this.owner = owner;
		this.stream = stream;
	}

	@Override
	public void execute() {
		try {
			this.owner.connection.listener.onStream(this.stream);
		} catch (IOException e) {
			Platform.get().log(4, "Http2Connection.Listener failure for " + this.owner.connection.peerName, e);

			// A failure while closing is ignored so that the task ends without throwing.
			try {
				stream.close(ErrorCode.PROTOCOL_ERROR);
			} catch (IOException ignored) {
			}
		}

	}
}
