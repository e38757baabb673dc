/*
 * Configures framework dependencies when the framework calls this module. applyOptions installs an
 * RxJava error callback, then registers Glide image loading and the OkHttp, Retrofit and Gson
 * configurators on the dependency builder. injectAppLifecycle appends CommonLifecycle to the
 * application lifecycle list. The OkHttp and Retrofit configurators leave their builders
 * untouched. Only the Gson configurator acts, by handing its builder to GsonFactory.
 */
package com.tornebex.common.app

import android.content.Context
import app.config.common.lifecycle.CommonLifecycle
import com.google.gson.GsonBuilder
import com.tiamosu.fly.integration.gson.GsonFactory
import app.di.module.AppDependencies
import app.di.module.AppModule
import app.di.module.ConfigModule as ClientModule
import com.tiamosu.fly.base.delegate.AppLifecycles
import com.tiamosu.fly.imageloader.glide.GlideImageLoaderStrategy
import com.tiamosu.fly.integration.ConfigModule
import com.tiamosu.fly.utils.RxJavaErrorHandlerCallback
import com.tiamosu.fly.utils.RxJavaHelper
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class GlobalConfiguration : ConfigModule {
    override fun applyOptions(context: Context, builder: AppDependencies.Builder) {
        // The error handler is set before the builder options are applied.
        RxJavaHelper.setRxJavaErrorHandler(ErrorSkipper)
        builder.imageLoaderStrategy(GlideImageLoaderStrategy())
            .okhttpConfiguration(OkHttpConfigurator)
            .retrofitConfiguration(RetrofitConfigurator)
            .gsonConfiguration(GsonConfigurator)
    }

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycles>) {
        // The callback appends to the list, so entries already added by other modules stay in
        // place.
        lifecycles.add(CommonLifecycle())
    }

    object ErrorSkipper : RxJavaErrorHandlerCallback {
        /**
         * Returns false for every throwable, including null.
         */
        override fun onCallback(e: Throwable?): Boolean {
            return false
        }
    }

    object OkHttpConfigurator : ClientModule.ClientConfig {
        /**
         * The body is empty, so the OkHttp builder is passed on unchanged; configRetrofit below
         * does the same.
         */
        override fun configOkHttp(context: Context, builder: OkHttpClient.Builder) {
        }
    }

    object RetrofitConfigurator : ClientModule.RetrofitConfig {
        override fun configRetrofit(context: Context, builder: Retrofit.Builder) {
        }
    }

    object GsonConfigurator : AppModule.GsonConfiguration {
        override fun configGson(context: Context, gsonBuilder: GsonBuilder) {
            // The framework's own builder instance is passed, not a copy, so GsonFactory sees the
            // same object the dependency setup uses.
            GsonFactory.setGsonBuilder(gsonBuilder)
        }
    }
}
