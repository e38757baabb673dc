/*
 * Supplies an OkHttpClient.Builder from ConfigModule.provideOkHttpBuilder and takes no inputs.
 * create() returns the one instance kept in InstanceHolder. Each get() calls the provider method
 * again, so only the component's DoubleCheck makes the builder shared.
 */
package app.di.module;

import okhttp3.OkHttpClient;

public final class OkHttpBuilderFactory implements dagger.internal.Factory<OkHttpClient.Builder> {
  @Override
  public OkHttpClient.Builder get() {
    return proxyProvideOkHttpBuilder();
  }

  public static OkHttpBuilderFactory create() {
    return InstanceHolder.instance();
  }

  public static OkHttpClient.Builder proxyProvideOkHttpBuilder() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ConfigModule.provideOkHttpBuilder());
  }

  public static final class InstanceHolder {
    private static final OkHttpBuilderFactory INSTANCE = new OkHttpBuilderFactory();

    private InstanceHolder() {
    }

    public static OkHttpBuilderFactory instance() {
      return INSTANCE;
    }
  }
}
