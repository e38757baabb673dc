/*
 * Supplies a Cache<String, Object> built from a Cache.Factory. get() takes the factory from its
 * provider and passes it to AppModule.provideCache. The component wraps this factory in
 * DoubleCheck, so provideCache runs only once.
 */
package app.di.module;

import app.integration.cache.Cache;

import javax.inject.Provider;

public final class CacheDelegateFactory implements dagger.internal.Factory<Cache<String, Object>> {
  private final Provider<Cache.Factory<String, Object>> cacheFactoryProvider;

  public CacheDelegateFactory(Provider<Cache.Factory<String, Object>> cacheFactoryProvider) {
    this.cacheFactoryProvider = cacheFactoryProvider;
  }

  @Override
  public Cache<String, Object> get() {
    return proxyProvideCacheDelegate(cacheFactoryProvider.get());
  }

  public static CacheDelegateFactory create(Provider<Cache.Factory<String, Object>> cacheFactoryProvider) {
    return new CacheDelegateFactory(cacheFactoryProvider);
  }

  public static Cache<String, Object> proxyProvideCacheDelegate(Cache.Factory<String, Object> cacheFactory) {
    // checkNotNullFromProvides throws NullPointerException if provideCache returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.provideCache(cacheFactory));
  }
}
