/*
 * Android application entry point that keeps the application context in a static field, runs
 * startup initialisers in onCreate and installs a process-wide uncaught-exception handler.
 * attachBaseContext installs MultiDex before onCreate runs, so classes in secondary dex files can
 * load during startup.
 */
package com.prisatix.yiyuanhuopin.com.base;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.c.a.l;
import com.prisatix.help.DeviceReporter;

public class App extends Application {
    private static Context context;
    public static boolean NEW_API = true;
    public static boolean mDebug = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getContxt returns this context to any code that runs after this point.
        App.context = this;
        DeviceReporter.init(this);
        l.initialize(this);
        setupCrashHandler();
    }

    private void setupCrashHandler() {
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
    }

    public static Context getContxt() {
        return App.context;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
}
