/*
 * Application subclass whose onCreate passes itself and a new Crashlytics instance to
 * CrashReporting.init, once per process.
 */
package com.dornera.textonphoto;

import android.app.Application;

import com.crashlytics.android.Crashlytics;

import unnamed.CrashReporting;

public class ApplicationSingleton extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        CrashReporting.init(this, new Crashlytics());
    }
}
