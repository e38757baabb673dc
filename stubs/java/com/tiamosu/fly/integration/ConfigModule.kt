package com.tiamosu.fly.integration

import android.content.Context
import app.di.module.AppDependencies
import com.tiamosu.fly.base.delegate.AppLifecycles

/**
 * Stand-in for the Fly framework: a module named in the manifest that sets the global options
 * (image loader, OkHttp, Retrofit, Gson) and adds application lifecycles.
 */
interface ConfigModule {
    fun applyOptions(context: Context, builder: AppDependencies.Builder)

    fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycles>)
}
