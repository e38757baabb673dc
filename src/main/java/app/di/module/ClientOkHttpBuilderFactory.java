package app.di.module;

import okhttp3.OkHttpClient;

public final class ClientOkHttpBuilderFactory implements f.b.g_2<OkHttpClient.Builder> {
  @Override
  public OkHttpClient.Builder get() {
    return proxyProvideOkHttpBuilder();
  }

  public static ClientOkHttpBuilderFactory create() {
    return InstanceHolder.instance();
  }

  public static OkHttpClient.Builder proxyProvideOkHttpBuilder() {
    return f.b.o.f(ConfigModule.ClientConfig.provideOkHttpBuilder());
  }

  /**
   * Holder idiom. INSTANCE is created when instance() first loads this class, and class
   * initialization runs once, so every caller shares it.
   */
  public static final class InstanceHolder {
    private static final ClientOkHttpBuilderFactory INSTANCE = new ClientOkHttpBuilderFactory();

    private InstanceHolder() {
    }

    public static ClientOkHttpBuilderFactory instance() {
      return INSTANCE;
    }
  }
}
