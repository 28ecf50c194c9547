/*
 * When run, passes the owner's connection to its listener's onSettings callback.
 */
package unnamed;

public class Http2ReaderTask extends NamedRunnable {
	public Http2ReaderTask(Http2Connection.ReaderRunnable owner, String name, Object... args) {
		super(name, args);
		this.owner = owner;
	}

	public final Http2Connection.ReaderRunnable owner;

	@Override
	public void execute() {
		owner.connection.listener.onSettings(owner.connection);
	}
}
