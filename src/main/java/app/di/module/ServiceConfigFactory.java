package app.di.module;

/**
 * Supplies the GsonConfiguration from AppDependencies.getGsonConfig, which the component feeds to
 * GsonWithConfigFactory.
 */
public final class ServiceConfigFactory implements dagger.internal.Factory<AppModule.GsonConfiguration> {
  private final AppDependencies module;

  public ServiceConfigFactory(AppDependencies module) {
    this.module = module;
  }

  @Override
  @org.jetbrains.annotations.Nullable
  public AppModule.GsonConfiguration get() {
    return proxyProvideServiceConfig(module);
  }

  public static ServiceConfigFactory create(AppDependencies module) {
    return new ServiceConfigFactory(module);
  }

  @org.jetbrains.annotations.Nullable
  public static AppModule.GsonConfiguration proxyProvideServiceConfig(AppDependencies instance) {
    return instance.getGsonConfig();
  }
}
