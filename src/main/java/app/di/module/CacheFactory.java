/*
 * Supplies a Cache<String, Object> from a Cache.Factory, like CacheDelegateFactory, but delegates
 * to AppModule.Providers.provideCache instead of AppModule.provideCache. get() fetches the factory
 * from its provider on every call, and a null result throws NullPointerException.
 */
package app.di.module;

import app.integration.cache.Cache;

import javax.inject.Provider;

public final class CacheFactory implements dagger.internal.Factory<Cache<String, Object>> {
  private final Provider<Cache.Factory<String, Object>> cacheFactoryProvider;

  public CacheFactory(Provider<Cache.Factory<String, Object>> cacheFactoryProvider) {
    this.cacheFactoryProvider = cacheFactoryProvider;
  }

  @Override
  public Cache<String, Object> get() {
    return proxyProvideCache(cacheFactoryProvider.get());
  }

  public static CacheFactory create(Provider<Cache.Factory<String, Object>> cacheFactoryProvider) {
    return new CacheFactory(cacheFactoryProvider);
  }

  public static Cache<String, Object> proxyProvideCache(Cache.Factory<String, Object> cacheFactory) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.Providers.provideCache(cacheFactory));
  }
}
