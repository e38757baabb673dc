/*
 * Builds a Gson from the Application and a GsonConfiguration by calling
 * AppModule.Providers.provideGson. Both providers are read on every get(), so without a caching
 * wrapper each call makes a new Gson. GsonWithConfigFactory takes the same inputs but calls
 * AppModule.provideGson instead.
 */
package app.di.module;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class GsonFactory2 implements dagger.internal.Factory<Gson> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppModule.GsonConfiguration> gsonConfigProvider;

  public GsonFactory2(Provider<Application> applicationProvider,
      Provider<AppModule.GsonConfiguration> gsonConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonConfigProvider = gsonConfigProvider;
  }

  @Override
  public Gson get() {
    return proxyProvideGson(applicationProvider.get(), gsonConfigProvider.get());
  }

  public static GsonFactory2 create(Provider<Application> applicationProvider,
      Provider<AppModule.GsonConfiguration> gsonConfigProvider) {
    return new GsonFactory2(applicationProvider, gsonConfigProvider);
  }

  public static Gson proxyProvideGson(Application application, AppModule.GsonConfiguration gsonConfig) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.Providers.provideGson(application, gsonConfig));
  }
}
