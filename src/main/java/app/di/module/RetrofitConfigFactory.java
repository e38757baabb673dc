/*
 * Applies no null check, because both get() and the proxy are marked Nullable, so a null config
 * reaches RetrofitModuleFactory unchanged.
 */
package app.di.module;

/**
 * Reads the RetrofitConfig from AppDependencies on every get(). The component keeps it in
 * retrofitConfigProvider.
 */
public final class RetrofitConfigFactory implements dagger.internal.Factory<ConfigModule.RetrofitConfig> {
  private final AppDependencies module;

  public RetrofitConfigFactory(AppDependencies module) {
    this.module = module;
  }

  @Override
  @org.jetbrains.annotations.Nullable
  public ConfigModule.RetrofitConfig get() {
    return proxyProvideRetrofitConfig(module);
  }

  /**
   * Only stores the module and does not call it; the first read happens in get().
   */
  public static RetrofitConfigFactory create(AppDependencies module) {
    return new RetrofitConfigFactory(module);
  }

  @org.jetbrains.annotations.Nullable
  public static ConfigModule.RetrofitConfig proxyProvideRetrofitConfig(AppDependencies instance) {
    return instance.getRetrofitConfig();
  }
}
