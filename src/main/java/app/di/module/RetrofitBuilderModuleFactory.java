/*
 * Supplies a Retrofit.Builder from ConfigModule.provideRetrofitBuilder and takes no inputs.
 * create() returns the one instance kept in InstanceHolder. Each get() calls the provider method
 * afresh, so the component's DoubleCheck is what makes one builder shared.
 */
package app.di.module;

import retrofit2.Retrofit;

public final class RetrofitBuilderModuleFactory implements dagger.internal.Factory<Retrofit.Builder> {
  @Override
  public Retrofit.Builder get() {
    return proxyProvideRetrofitBuilder();
  }

  public static RetrofitBuilderModuleFactory create() {
    return InstanceHolder.instance();
  }

  public static Retrofit.Builder proxyProvideRetrofitBuilder() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ConfigModule.provideRetrofitBuilder());
  }

  public static final class InstanceHolder {
    private static final RetrofitBuilderModuleFactory INSTANCE = new RetrofitBuilderModuleFactory();

    private InstanceHolder() {
    }

    public static RetrofitBuilderModuleFactory instance() {
      return INSTANCE;
    }
  }
}
