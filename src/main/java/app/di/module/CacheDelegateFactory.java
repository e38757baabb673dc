package app.di.module;

import app.integration.cache.Cache;

import javax.inject.Provider;

/**
 * Derives a Cache from the Cache.Factory through AppModule.provideCache. CacheFactory uses
 * AppModule.Providers.provideCache instead.
 */
public final class CacheDelegateFactory implements dagger.internal.Factory<Cache<String, Object>> {
  private final Provider<Cache.Factory<String, Object>> cacheProvider;

  public CacheDelegateFactory(Provider<Cache.Factory<String, Object>> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public Cache<String, Object> get() {
    return proxyProvideCacheDelegate(cacheProvider.get());
  }

  public static CacheDelegateFactory create(Provider<Cache.Factory<String, Object>> cacheProvider) {
    return new CacheDelegateFactory(cacheProvider);
  }

  public static Cache<String, Object> proxyProvideCacheDelegate(Cache.Factory<String, Object> cache) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.provideCache(cache));
  }
}
