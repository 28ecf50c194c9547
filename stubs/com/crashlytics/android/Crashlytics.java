// Stand-in for the crash-reporting kit: starting it only logs.
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {
    public void start() {
        Log.i("Crashlytics", "Crashlytics started");
    }
}
