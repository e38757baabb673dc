/*
 * Returns AppDependencies.getInterceptors on each get. checkNotNullFromProvides would throw a
 * NullPointerException for a null list, but that method always returns an empty one.
 */
package app.di.module;

import java.util.List;

import okhttp3.Interceptor;

/**
 * Reads the extra OkHttp interceptors from AppDependencies.
 */
public final class InterceptorsFactory implements dagger.internal.Factory<List<Interceptor>> {
  private final AppDependencies module;

  public InterceptorsFactory(AppDependencies module) {
    this.module = module;
  }

  @Override
  public List<Interceptor> get() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.getInterceptors());
  }

  public static InterceptorsFactory create(AppDependencies module) {
    return new InterceptorsFactory(module);
  }
}
