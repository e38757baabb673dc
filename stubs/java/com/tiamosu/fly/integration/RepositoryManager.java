package com.tiamosu.fly.integration;

import javax.inject.Provider;

import app.integration.IRepositoryManager;
import app.integration.cache.Cache;
import retrofit2.Retrofit;

/**
 * Stand-in for the Fly framework: makes each Retrofit service once (through the service delegate
 * when the app gives one) and keeps it in the cache.
 */
public class RepositoryManager implements IRepositoryManager {
    private final Provider<Retrofit> retrofit;
    private final Cache<String, Object> serviceCache;
    private final ServiceDelegate delegate;

    public RepositoryManager(Provider<Retrofit> retrofit, Cache.Factory<String, Object> cacheFactory,
            ServiceDelegate delegate) {
        this.retrofit = retrofit;
        this.serviceCache = cacheFactory.build();
        this.delegate = delegate;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object cached = serviceCache.get(service.getName());
        if (cached == null) {
            cached = delegate != null ? delegate.createService(retrofit.get(), service) : null;
            if (cached == null) cached = retrofit.get().create(service);
            serviceCache.put(service.getName(), cached);
        }
        return (T) cached;
    }
}
