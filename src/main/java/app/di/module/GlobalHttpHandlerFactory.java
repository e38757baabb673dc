/*
 * Passes AppDependencies.getGlobalHttpHandler() through on each get(). It is marked Nullable and
 * has no null check, so when that method returns null, OkHttpClientFactory receives null.
 */
package app.di.module;

import com.tiamosu.fly.http.GlobalHttpHandler;

public final class GlobalHttpHandlerFactory implements dagger.internal.Factory<GlobalHttpHandler> {
  private final AppDependencies module;

  public GlobalHttpHandlerFactory(AppDependencies module) {
    this.module = module;
  }

  @Override
  @org.jetbrains.annotations.Nullable
  public GlobalHttpHandler get() {
    return proxyProvideGlobalHttpHandler(module);
  }

  public static GlobalHttpHandlerFactory create(AppDependencies module) {
    return new GlobalHttpHandlerFactory(module);
  }

  @org.jetbrains.annotations.Nullable
  public static GlobalHttpHandler proxyProvideGlobalHttpHandler(AppDependencies instance) {
    return instance.getGlobalHttpHandler();
  }
}
