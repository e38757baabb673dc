package app.di.module;

/**
 * Supplies the GsonConfiguration from AppDependencies.getGsonConfig, which the component feeds to
 * GsonWithConfigFactory.
 */
public final class ServiceConfigFactory implements f.b.g_2<AppModule.GsonConfiguration> {
  private final AppDependencies module;

  public ServiceConfigFactory(AppDependencies module) {
    this.module = module;
  }

  @Override
  @k.c.a.e_2
  public AppModule.GsonConfiguration get() {
    return proxyProvideServiceConfig(module);
  }

  public static ServiceConfigFactory create(AppDependencies module) {
    return new ServiceConfigFactory(module);
  }

  @k.c.a.e_2
  public static AppModule.GsonConfiguration proxyProvideServiceConfig(AppDependencies instance) {
    return instance.getGsonConfig();
  }
}
