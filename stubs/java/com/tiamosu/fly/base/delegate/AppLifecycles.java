package com.tiamosu.fly.base.delegate;

import android.app.Application;

/**
 * Stand-in for the Fly framework: application lifecycle hooks a ConfigModule adds.
 */
public interface AppLifecycles {
    default void onCreate(Application application) {}

    default void onTerminate(Application application) {}
}
