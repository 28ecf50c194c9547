// Stand-in for the HTTP/2 named runnable: names the thread while execute() runs.
package unnamed;

public abstract class NamedRunnable implements Runnable {
    private final String name;

    public NamedRunnable(String format, Object... args) {
        this.name = String.format(format, args);
    }

    @Override
    public final void run() {
        Thread t = Thread.currentThread();
        String old = t.getName();
        t.setName(name);
        try {
            execute();
        } finally {
            t.setName(old);
        }
    }

    public abstract void execute();
}
