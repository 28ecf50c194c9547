// Stand-in for the crash-reporting loader state.
package unnamed;

import android.app.Activity;
import java.util.concurrent.atomic.AtomicBoolean;

public class AsyncLoader {
    private final AtomicBoolean finished = new AtomicBoolean();
    private final LoadCallback callback;
    private volatile Activity activity;

    public AsyncLoader(LoadCallback callback) {
        this.callback = callback;
    }

    public void trackActivity(Activity activity) {
        this.activity = activity;
    }

    public static AtomicBoolean getFinished(AsyncLoader loader) {
        return loader.finished;
    }

    public static LoadCallback getCallback(AsyncLoader loader) {
        return loader.callback;
    }
}
