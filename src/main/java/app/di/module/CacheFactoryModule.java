/*
 * Supplies the Cache.Factory by calling AppDependencies.getCache with the Application taken from
 * its provider. The module is held directly, but the Application is fetched on each get(), so
 * nothing is read until a caller asks. A null factory throws NullPointerException instead of being
 * returned.
 */
package app.di.module;

import android.app.Application;

import app.integration.cache.Cache;

import javax.inject.Provider;

public final class CacheFactoryModule implements dagger.internal.Factory<Cache.Factory<String, Object>> {
  private final AppDependencies module;

  private final Provider<Application> applicationProvider;

  public CacheFactoryModule(AppDependencies module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache.Factory<String, Object> get() {
    return proxyProvideCache(module, applicationProvider.get());
  }

  public static CacheFactoryModule create(AppDependencies module,
      Provider<Application> applicationProvider) {
    return new CacheFactoryModule(module, applicationProvider);
  }

  public static Cache.Factory<String, Object> proxyProvideCache(AppDependencies instance,
      Application application) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.getCache(application));
  }
}
