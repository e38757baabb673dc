/*
 * Builds a Retrofit from six inputs (Application, RetrofitConfig, Retrofit.Builder, OkHttpClient,
 * HttpUrl and Gson) through ConfigModule.ClientConfig.provideRetrofit. The constructor stores the
 * providers without reading them. Each get() reads all six and passes the values to the static
 * proxy, which throws NullPointerException when the result is null. It has the same shape as
 * RetrofitModuleFactory, which calls ConfigModule.provideRetrofit instead.
 */
package app.di.module;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ClientRetrofitFactory implements dagger.internal.Factory<Retrofit> {
  private final Provider<Application> applicationProvider;

  /**
   * Nothing here checks the RetrofitConfig or the HttpUrl for null; whatever these providers yield
   * goes to provideRetrofit unchanged.
   */
  private final Provider<ConfigModule.RetrofitConfig> retrofitConfigProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<HttpUrl> httpUrlProvider;

  private final Provider<Gson> gsonProvider;

  public ClientRetrofitFactory(Provider<Application> applicationProvider,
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
    // All six providers are read on every call, so an uncached OkHttpClient or Gson provider would
    // build fresh ones for each Retrofit.
    return proxyProvideRetrofit(applicationProvider.get(), retrofitConfigProvider.get(), retrofitBuilderProvider.get(), okHttpClientProvider.get(), httpUrlProvider.get(), gsonProvider.get());
  }

  public static ClientRetrofitFactory create(Provider<Application> applicationProvider,
      Provider<ConfigModule.RetrofitConfig> retrofitConfigProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<HttpUrl> httpUrlProvider,
      Provider<Gson> gsonProvider) {
    return new ClientRetrofitFactory(applicationProvider, retrofitConfigProvider, retrofitBuilderProvider, okHttpClientProvider, httpUrlProvider, gsonProvider);
  }

  /**
   * Static so the call can be made from plain values; whether the builder is shared depends on
   * what the caller passes in.
   */
  public static Retrofit proxyProvideRetrofit(Application application,
      ConfigModule.RetrofitConfig retrofitConfig, Retrofit.Builder builder, OkHttpClient okHttpClient,
      HttpUrl httpUrl, Gson gson) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ConfigModule.ClientConfig.provideRetrofit(application, retrofitConfig, builder, okHttpClient, httpUrl, gson));
  }
}
