package com.tiamosu.fly.base.delegate;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

/**
 * Stand-in for the Fly framework: application lifecycle hooks a ConfigModule adds.
 */
public interface AppLifecycles {
    default void attachBaseContext(Context base) {}

    default void onCreate(Application application) {}

    default void onTerminate(Application application) {}

    default void onConfigurationChanged(Configuration newConfig) {}

    default void onLowMemory() {}

    default void onTrimMemory(int level) {}
}
