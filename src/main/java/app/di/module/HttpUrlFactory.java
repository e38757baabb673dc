/*
 * Passes AppDependencies.getHttpUrl() through on each get(). It is marked Nullable and has no null
 * check, so a null base URL reaches RetrofitModuleFactory unchanged.
 */
package app.di.module;

import okhttp3.HttpUrl;

public final class HttpUrlFactory implements dagger.internal.Factory<HttpUrl> {
  private final AppDependencies module;

  public HttpUrlFactory(AppDependencies module) {
    this.module = module;
  }

  @Override
  @org.jetbrains.annotations.Nullable
  public HttpUrl get() {
    return proxyProvideHttpUrl(module);
  }

  public static HttpUrlFactory create(AppDependencies module) {
    return new HttpUrlFactory(module);
  }

  @org.jetbrains.annotations.Nullable
  public static HttpUrl proxyProvideHttpUrl(AppDependencies instance) {
    return instance.getHttpUrl();
  }
}
