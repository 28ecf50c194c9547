// Stand-in for the crash-reporting loader: starts each kit off the main thread.
package unnamed;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import com.crashlytics.android.Crashlytics;

public class CrashReporting {
    public static void init(Context context, Crashlytics... kits) {
        AsyncLoader loader = new AsyncLoader(new LoadCallback() {
            public void onResult(Object result) {
                Log.i("CrashReporting", "loaded " + result);
            }

            public void onError(Exception e) {
                Log.e("CrashReporting", "load failed", e);
            }
        });
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new ActivityTracker(loader));
        CountdownCallback countdown = new CountdownCallback(loader, kits.length);
        for (Crashlytics kit : kits) {
            new Thread(() -> {
                try {
                    kit.start();
                    countdown.onResult(kit);
                } catch (Exception e) {
                    countdown.onError(e);
                }
            }).start();
        }
    }
}
