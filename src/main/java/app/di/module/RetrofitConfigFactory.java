package app.di.module;

/**
 * Reads the RetrofitConfig from AppDependencies on every get(). The component keeps it in
 * clientConfigProvider.
 */
public final class RetrofitConfigFactory implements f.b.g_2<ConfigModule.RetrofitConfig> {
  private final AppDependencies module;

  public RetrofitConfigFactory(AppDependencies module) {
    this.module = module;
  }

  @Override
  @k.c.a.e_2
  public ConfigModule.RetrofitConfig get() {
    return proxyProvideRetrofitConfig(module);
  }

  public static RetrofitConfigFactory create(AppDependencies module) {
    return new RetrofitConfigFactory(module);
  }

  @k.c.a.e_2
  public static ConfigModule.RetrofitConfig proxyProvideRetrofitConfig(AppDependencies instance) {
    return instance.getRetrofitConfig();
  }
}
