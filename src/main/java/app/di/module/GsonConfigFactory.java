/*
 * A factory bound to one AppDependencies. get and the static proxy both read getGsonConfig on
 * every call, with no caching. The result is whatever a ConfigModule set on the builder, or null
 * when no module set one.
 */
package app.di.module;

/**
 * Supplies the GsonConfiguration from AppDependencies.getGsonConfig, which the component feeds to
 * GsonWithConfigFactory.
 */
public final class GsonConfigFactory implements dagger.internal.Factory<AppModule.GsonConfiguration> {
  private final AppDependencies module;

  public GsonConfigFactory(AppDependencies module) {
    this.module = module;
  }

  @Override
  @org.jetbrains.annotations.Nullable
  public AppModule.GsonConfiguration get() {
    return proxyProvideGsonConfig(module);
  }

  public static GsonConfigFactory create(AppDependencies module) {
    return new GsonConfigFactory(module);
  }

  @org.jetbrains.annotations.Nullable
  public static AppModule.GsonConfiguration proxyProvideGsonConfig(AppDependencies instance) {
    return instance.getGsonConfig();
  }
}
