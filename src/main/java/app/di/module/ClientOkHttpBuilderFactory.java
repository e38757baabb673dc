/*
 * Supplies an OkHttpClient.Builder from ConfigModule.ClientConfig.provideOkHttpBuilder and takes
 * no inputs. create() always returns the single instance held in InstanceHolder. Each get() still
 * calls the provider method again and throws NullPointerException on a null builder.
 */
package app.di.module;

import okhttp3.OkHttpClient;

public final class ClientOkHttpBuilderFactory implements dagger.internal.Factory<OkHttpClient.Builder> {
  @Override
  public OkHttpClient.Builder get() {
    return proxyProvideOkHttpBuilder();
  }

  public static ClientOkHttpBuilderFactory create() {
    return InstanceHolder.instance();
  }

  public static OkHttpClient.Builder proxyProvideOkHttpBuilder() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ConfigModule.ClientConfig.provideOkHttpBuilder());
  }

  public static final class InstanceHolder {
    private static final ClientOkHttpBuilderFactory INSTANCE = new ClientOkHttpBuilderFactory();

    private InstanceHolder() {
    }

    public static ClientOkHttpBuilderFactory instance() {
      return INSTANCE;
    }
  }
}
