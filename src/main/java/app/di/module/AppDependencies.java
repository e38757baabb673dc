/*
 * Holds the options that ConfigModules choose, and answers every other setting with a fixed
 * default. AppDelegate creates one Builder, lets each module call its setters, then builds once.
 * The factories in this package then read the getters when the component needs each value. Any
 * option that no module set stays null.
 */
package app.di.module;

import android.app.Application;

import com.tiamosu.fly.http.GlobalHttpHandler;
import com.tiamosu.fly.http.imageloader.BaseImageLoaderStrategy;
import com.tiamosu.fly.utils.FlyUtils;

import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.config.ServerUrls;
import app.integration.IRepositoryManager;
import app.integration.cache.Cache;
import app.integration.cache.LruCache;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;

/**
 * The global options the ConfigModules set (through the Builder) before DaggerAppComponent is built;
 * the rest are the defaults.
 */
public final class AppDependencies {
    /**
     * These four are the only values taken from the builder, and each may be null.
     */
    private final BaseImageLoaderStrategy<?> imageLoaderStrategy;
    private final AppModule.GsonConfiguration gsonConfig;
    private final ConfigModule.ClientConfig clientConfig;
    private final ConfigModule.RetrofitConfig retrofitConfig;

    private AppDependencies(Builder builder) {
        imageLoaderStrategy = builder.imageLoaderStrategy;
        gsonConfig = builder.gsonConfig;
        clientConfig = builder.clientConfig;
        retrofitConfig = builder.retrofitConfig;
    }

    public static Builder builder() {
        return new Builder();
    }

    public HttpUrl getHttpUrl() {
        // The URL is parsed on every call; HttpUrl.get throws IllegalArgumentException if
        // ServerUrls.WR_BASE_URL is not a well-formed http or https URL.
        return HttpUrl.get(ServerUrls.WR_BASE_URL);
    }

    @Nullable
    public BaseImageLoaderStrategy<?> getImageLoaderStrategy() {
        return imageLoaderStrategy;
    }

    @Nullable
    public GlobalHttpHandler getGlobalHttpHandler() {
        // A null handler makes ConfigModule.provideOkHttpClient skip its handler interceptor.
        return null;
    }

    public List<Interceptor> getInterceptors() {
        // An empty list rather than null, so InterceptorsFactory's non-null check passes and no
        // extra interceptors are added.
        return Collections.emptyList();
    }

    public ResponseErrorListener getResponseErrorListener() {
        return ResponseErrorListener.EMPTY;
    }

    public File getCacheDir() {
        return FlyUtils.INSTANCE.getCacheDir();
    }

    @Nullable
    public AppModule.GsonConfiguration getGsonConfig() {
        return gsonConfig;
    }

    @Nullable
    public ConfigModule.ClientConfig getClientConfig() {
        return clientConfig;
    }

    @Nullable
    public ConfigModule.RetrofitConfig getRetrofitConfig() {
        return retrofitConfig;
    }

    @Nullable
    public IRepositoryManager.ServiceDelegate getServiceDelegate() {
        return null;
    }

    public Cache.Factory<String, Object> getCache(Application application) {
        // Returns a factory, not a cache: every build call makes a new, empty LruCache holding up
        // to 100 entries.
        return () -> new LruCache<>(LruCache.DEFAULT_SIZE);
    }

    public ExecutorService getExecutorService() {
        // Each call makes a new cached pool: threads are created on demand, and idle ones end
        // after 60 seconds.
        return Executors.newCachedThreadPool();
    }

    /**
     * Each setter keeps only the last value given, so a later module overrides an earlier one.
     * build copies the fields, so later setter calls leave an already-built instance unchanged.
     */
    public static final class Builder {
        private BaseImageLoaderStrategy<?> imageLoaderStrategy;
        private AppModule.GsonConfiguration gsonConfig;
        private ConfigModule.ClientConfig clientConfig;
        private ConfigModule.RetrofitConfig retrofitConfig;

        private Builder() {
        }

        public Builder imageLoaderStrategy(BaseImageLoaderStrategy<?> strategy) {
            this.imageLoaderStrategy = strategy;
            return this;
        }

        public Builder okhttpConfiguration(ConfigModule.ClientConfig configuration) {
            this.clientConfig = configuration;
            return this;
        }

        public Builder retrofitConfiguration(ConfigModule.RetrofitConfig configuration) {
            this.retrofitConfig = configuration;
            return this;
        }

        public Builder gsonConfiguration(AppModule.GsonConfiguration configuration) {
            this.gsonConfig = configuration;
            return this;
        }

        public AppDependencies build() {
            return new AppDependencies(this);
        }
    }
}
