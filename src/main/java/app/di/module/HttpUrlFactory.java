package app.di.module;

import okhttp3.HttpUrl;

/**
 * Base URL source for Retrofit. It is read from AppDependencies.getHttpUrl on each get().
 */
public final class HttpUrlFactory implements f.b.g_2<HttpUrl> {
  private final AppDependencies module;

  public HttpUrlFactory(AppDependencies module) {
    this.module = module;
  }

  @Override
  @k.c.a.e_2
  public HttpUrl get() {
    return proxyProvideHttpUrl(module);
  }

  public static HttpUrlFactory create(AppDependencies module) {
    return new HttpUrlFactory(module);
  }

  @k.c.a.e_2
  public static HttpUrl proxyProvideHttpUrl(AppDependencies instance) {
    return instance.getHttpUrl();
  }
}
