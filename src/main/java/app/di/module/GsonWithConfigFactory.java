/*
 * Turns the Application and GsonConfiguration providers into a Gson through AppModule.provideGson.
 * get() reads both providers each time, and the static proxy throws NullPointerException if
 * provideGson returns null. The component wraps this factory in DoubleCheck, so Retrofit and
 * getGson() share one Gson.
 */
package app.di.module;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

/**
 * Gson factory wired by the component. It combines the Application with the GsonConfiguration that
 * GsonConfigFactory supplies.
 */
public final class GsonWithConfigFactory implements dagger.internal.Factory<Gson> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppModule.GsonConfiguration> gsonConfigProvider;

  public GsonWithConfigFactory(Provider<Application> applicationProvider,
      Provider<AppModule.GsonConfiguration> gsonConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonConfigProvider = gsonConfigProvider;
  }

  @Override
  public Gson get() {
    return proxyProvideGson(applicationProvider.get(), gsonConfigProvider.get());
  }

  public static GsonWithConfigFactory create(Provider<Application> applicationProvider,
      Provider<AppModule.GsonConfiguration> gsonConfigProvider) {
    return new GsonWithConfigFactory(applicationProvider, gsonConfigProvider);
  }

  /**
   * Public and static so the call can be made with plain values, without a factory instance.
   */
  public static Gson proxyProvideGson(Application application, AppModule.GsonConfiguration gsonConfig) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.provideGson(application, gsonConfig));
  }
}
