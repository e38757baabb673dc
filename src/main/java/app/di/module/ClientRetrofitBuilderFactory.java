/*
 * Supplies a Retrofit.Builder from ConfigModule.ClientConfig.provideRetrofitBuilder and takes no
 * inputs. create() always returns the single instance held in InstanceHolder. Each get() still
 * calls the provider method again and throws NullPointerException on a null builder.
 */
package app.di.module;

import retrofit2.Retrofit;

public final class ClientRetrofitBuilderFactory implements dagger.internal.Factory<Retrofit.Builder> {
  @Override
  public Retrofit.Builder get() {
    return proxyProvideRetrofitBuilder();
  }

  public static ClientRetrofitBuilderFactory create() {
    return InstanceHolder.instance();
  }

  public static Retrofit.Builder proxyProvideRetrofitBuilder() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ConfigModule.ClientConfig.provideRetrofitBuilder());
  }

  public static final class InstanceHolder {
    private static final ClientRetrofitBuilderFactory INSTANCE = new ClientRetrofitBuilderFactory();

    private InstanceHolder() {
    }

    public static ClientRetrofitBuilderFactory instance() {
      return INSTANCE;
    }
  }
}
