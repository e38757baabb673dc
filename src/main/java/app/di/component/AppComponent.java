/*
 * Declares what the dependency graph exposes; an implementation comes from Builder once
 * application and appDependencies are given. AppDelegate builds it, passes itself to inject, then
 * reads the OkHttpClient and the image loader.
 */
package app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.tiamosu.fly.http.imageloader.ImageLoader;

import java.io.File;
import java.util.concurrent.ExecutorService;

import app.base.delegate.AppDelegate;
import app.di.module.AppDependencies;
import app.integration.IRepositoryManager;
import app.integration.cache.Cache;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The app-wide singletons (Gson, OkHttp, Retrofit, caches, image loader); built by AppDelegate at
 * start through DaggerAppComponent.
 */
public interface AppComponent {
    ExecutorService getExecutorService();

    Gson getGson();

    RxErrorHandler getRxErrorHandler();

    ImageLoader getImageLoader();

    Retrofit getRetrofit();

    File getCacheDir();

    OkHttpClient getOkHttpClient();

    void inject(AppDelegate target);

    IRepositoryManager getRepositoryManager();

    Cache<String, Object> getCacheDelegate();

    Cache.Factory<String, Object> getCache();

    /**
     * AppDelegate sets both the Application and the AppDependencies before it calls build.
     */
    interface Builder {
        Builder application(Application application);

        Builder appDependencies(AppDependencies appDependencies);

        AppComponent build();
    }
}
