/*
 * Static providers for the component. provideGson starts from a fresh GsonBuilder and lets the
 * optional GsonConfiguration change it before create. provideCache turns a cache factory into a
 * cache by calling build. Providers repeats both methods in a nested class and only forwards to
 * them.
 */
package app.di.module;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.integration.cache.Cache;

/**
 * Provides the app's Gson (configured by the GsonConfiguration a ConfigModule gives) and the extras
 * cache.
 */
public final class AppModule {
    private AppModule() {
    }

    public interface GsonConfiguration {
        void configGson(Context context, GsonBuilder builder);
    }

    public static Gson provideGson(Application application, GsonConfiguration configuration) {
        GsonBuilder builder = new GsonBuilder();
        // With no configuration, Gson keeps its default settings.
        if (configuration != null) {
            configuration.configGson(application, builder);
        }
        return builder.create();
    }

    public static Cache<String, Object> provideCache(Cache.Factory<String, Object> cacheFactory) {
        // Each call builds a separate cache; with the factory from AppDependencies.getCache, that
        // is a new 100-entry LruCache.
        return cacheFactory.build();
    }

    /** The same providers under the name GsonFactory2 and CacheFactory call. */
    public static final class Providers {
        private Providers() {
        }

        public static Gson provideGson(Application application, GsonConfiguration configuration) {
            return AppModule.provideGson(application, configuration);
        }

        public static Cache<String, Object> provideCache(Cache.Factory<String, Object> cacheFactory) {
            return AppModule.provideCache(cacheFactory);
        }
    }
}
