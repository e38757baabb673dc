package app.di.module;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

/**
 * Gson factory wired by the component. It combines the Application with the GsonConfiguration that
 * ServiceConfigFactory supplies.
 */
public final class GsonWithConfigFactory implements dagger.internal.Factory<Gson> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppModule.GsonConfiguration> gsonBuilderProvider;

  public GsonWithConfigFactory(Provider<Application> applicationProvider,
      Provider<AppModule.GsonConfiguration> gsonBuilderProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonBuilderProvider = gsonBuilderProvider;
  }

  @Override
  public Gson get() {
    // Each get() reads both providers again before calling AppModule.provideGson.
    return proxyProvideGson(applicationProvider.get(), gsonBuilderProvider.get());
  }

  public static GsonWithConfigFactory create(Provider<Application> applicationProvider,
      Provider<AppModule.GsonConfiguration> gsonBuilderProvider) {
    return new GsonWithConfigFactory(applicationProvider, gsonBuilderProvider);
  }

  public static Gson proxyProvideGson(Application application, AppModule.GsonConfiguration gsonBuilder) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.provideGson(application, gsonBuilder));
  }
}
