package app.di.module;

import com.tiamosu.fly.http.GlobalHttpHandler;

/**
 * Reads the GlobalHttpHandler from AppDependencies on every get(). The component passes it into
 * OkHttpClientFactory.
 */
public final class GlobalHttpHandlerFactory implements f.b.g_2<GlobalHttpHandler> {
  private final AppDependencies module;

  public GlobalHttpHandlerFactory(AppDependencies module) {
    this.module = module;
  }

  @Override
  @k.c.a.e_2
  public GlobalHttpHandler get() {
    return proxyProvideGlobalHttpHandler(module);
  }

  public static GlobalHttpHandlerFactory create(AppDependencies module) {
    return new GlobalHttpHandlerFactory(module);
  }

  @k.c.a.e_2
  public static GlobalHttpHandler proxyProvideGlobalHttpHandler(AppDependencies instance) {
    return instance.getGlobalHttpHandler();
  }
}
