/*
 * Creates a RepositoryManager from three providers. Nothing is cached here: every get call makes a
 * new manager, and the create method only wraps the providers in a factory.
 */
package app.integration;

import com.tiamosu.fly.integration.RepositoryManager;

import javax.inject.Provider;

import app.integration.cache.Cache;
import retrofit2.Retrofit;

/**
 * Builds the RepositoryManager from the Retrofit, cache factory and service delegate providers.
 */
public final class RepositoryManagerFactory implements dagger.internal.Factory<RepositoryManager> {
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<Cache.Factory<String, Object>> cacheFactoryProvider;
  private final Provider<IRepositoryManager.ServiceDelegate> serviceDelegateProvider;

  public RepositoryManagerFactory(Provider<Retrofit> retrofitProvider,
      Provider<Cache.Factory<String, Object>> cacheFactoryProvider,
      Provider<IRepositoryManager.ServiceDelegate> serviceDelegateProvider) {
    this.retrofitProvider = retrofitProvider;
    this.cacheFactoryProvider = cacheFactoryProvider;
    this.serviceDelegateProvider = serviceDelegateProvider;
  }

  @Override
  public RepositoryManager get() {
    // The Retrofit provider is passed on without being resolved, so Retrofit is not built here.
    // The cache factory and the service delegate are resolved now, and the delegate may be null.
    return new RepositoryManager(retrofitProvider, cacheFactoryProvider.get(), serviceDelegateProvider.get());
  }

  public static RepositoryManagerFactory create(Provider<Retrofit> retrofitProvider,
      Provider<Cache.Factory<String, Object>> cacheFactoryProvider,
      Provider<IRepositoryManager.ServiceDelegate> serviceDelegateProvider) {
    return new RepositoryManagerFactory(retrofitProvider, cacheFactoryProvider, serviceDelegateProvider);
  }
}
