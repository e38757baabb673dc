/*
 * Passes AppDependencies.getClientConfig() straight through on each get(). It is marked Nullable
 * and skips checkNotNullFromProvides, so a null ClientConfig reaches OkHttpClientFactory
 * unchanged.
 */
package app.di.module;

public final class ClientConfigFactory implements dagger.internal.Factory<ConfigModule.ClientConfig> {
  private final AppDependencies module;

  public ClientConfigFactory(AppDependencies module) {
    this.module = module;
  }

  @Override
  @org.jetbrains.annotations.Nullable
  public ConfigModule.ClientConfig get() {
    return proxyProvideClientConfig(module);
  }

  public static ClientConfigFactory create(AppDependencies module) {
    return new ClientConfigFactory(module);
  }

  @org.jetbrains.annotations.Nullable
  public static ConfigModule.ClientConfig proxyProvideClientConfig(AppDependencies instance) {
    return instance.getClientConfig();
  }
}
