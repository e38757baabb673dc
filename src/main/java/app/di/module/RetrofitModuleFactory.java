/*
 * Builds the app's Retrofit by passing six values to ConfigModule.provideRetrofit. The component
 * wires it to DoubleCheck-cached providers, so this Retrofit shares the one OkHttpClient, Gson and
 * Retrofit.Builder that the rest of the graph sees. The constructor only stores the providers.
 * Every get() reads all six, and a null Retrofit from provideRetrofit throws NullPointerException.
 */
package app.di.module;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitModuleFactory implements dagger.internal.Factory<Retrofit> {
  private final Provider<Application> applicationProvider;

  /**
   * With the component's wiring this provider and httpUrlProvider come from Nullable factories, so
   * either value may arrive as null.
   */
  private final Provider<ConfigModule.RetrofitConfig> retrofitConfigProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<HttpUrl> httpUrlProvider;

  private final Provider<Gson> gsonProvider;

  public RetrofitModuleFactory(Provider<Application> applicationProvider,
      Provider<ConfigModule.RetrofitConfig> retrofitConfigProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<HttpUrl> httpUrlProvider,
      Provider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.retrofitConfigProvider = retrofitConfigProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.httpUrlProvider = httpUrlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments follow the proxy's order: application, config, builder, client, URL, Gson. In the
    // component, the okHttpClientProvider call builds the client on its first use.
    return proxyProvideRetrofit(applicationProvider.get(), retrofitConfigProvider.get(), retrofitBuilderProvider.get(), okHttpClientProvider.get(), httpUrlProvider.get(), gsonProvider.get());
  }

  public static RetrofitModuleFactory create(Provider<Application> applicationProvider,
      Provider<ConfigModule.RetrofitConfig> retrofitConfigProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<HttpUrl> httpUrlProvider,
      Provider<Gson> gsonProvider) {
    return new RetrofitModuleFactory(applicationProvider, retrofitConfigProvider, retrofitBuilderProvider, okHttpClientProvider, httpUrlProvider, gsonProvider);
  }

  /**
   * Static entry point for callers that already hold the six values.
   */
  public static Retrofit proxyProvideRetrofit(Application application,
      ConfigModule.RetrofitConfig retrofitConfig, Retrofit.Builder builder, OkHttpClient okHttpClient,
      HttpUrl httpUrl, Gson gson) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ConfigModule.provideRetrofit(application, retrofitConfig, builder, okHttpClient, httpUrl, gson));
  }
}
