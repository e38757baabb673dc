/*
 * Supplies the ExecutorService from AppDependencies.getExecutorService(), calling it anew on each
 * get(). A null result throws NullPointerException. In the component this feeds
 * OkHttpClientFactory and getExecutorService().
 */
package app.di.module;

import java.util.concurrent.ExecutorService;

public final class ExecutorServiceFactory implements dagger.internal.Factory<ExecutorService> {
  private final AppDependencies module;

  public ExecutorServiceFactory(AppDependencies module) {
    this.module = module;
  }

  @Override
  public ExecutorService get() {
    return proxyProvideExecutorService(module);
  }

  public static ExecutorServiceFactory create(AppDependencies module) {
    return new ExecutorServiceFactory(module);
  }

  public static ExecutorService proxyProvideExecutorService(AppDependencies instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.getExecutorService());
  }
}
