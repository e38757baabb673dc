package app.di.module;

/**
 * Reads the ClientConfig from AppDependencies on every get(). Only the module reference is stored.
 */
public final class ClientConfigFactory implements f.b.g_2<ConfigModule.ClientConfig> {
  private final AppDependencies module;

  public ClientConfigFactory(AppDependencies module) {
    this.module = module;
  }

  @Override
  @k.c.a.e_2
  public ConfigModule.ClientConfig get() {
    return proxyProvideClientConfig(module);
  }

  public static ClientConfigFactory create(AppDependencies module) {
    return new ClientConfigFactory(module);
  }

  @k.c.a.e_2
  public static ConfigModule.ClientConfig proxyProvideClientConfig(AppDependencies instance) {
    return instance.getClientConfig();
  }
}
