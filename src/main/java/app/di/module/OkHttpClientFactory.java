/*
 * Builds the app's OkHttpClient by passing the Application, a ClientConfig, an
 * OkHttpClient.Builder, the interceptor list, a GlobalHttpHandler and an ExecutorService to
 * ConfigModule.provideOkHttpClient. The constructor only stores the six providers. Each get()
 * reads them all in that order, and the static proxy rejects a null client with
 * NullPointerException. In the component every input comes from a DoubleCheck provider, and this
 * factory is wrapped too, so the client is assembled once and then reused by Retrofit and
 * getOkHttpClient().
 */
package app.di.module;

import android.app.Application;

import com.tiamosu.fly.http.GlobalHttpHandler;

import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements dagger.internal.Factory<OkHttpClient> {
  private final Provider<Application> applicationProvider;

  /**
   * With the component's wiring this provider and globalHttpHandlerProvider may yield null,
   * because their factories skip null checks; both values are passed on unchanged.
   */
  private final Provider<ConfigModule.ClientConfig> clientConfigProvider;

  private final Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  private final Provider<List<Interceptor>> interceptorsProvider;

  private final Provider<GlobalHttpHandler> globalHttpHandlerProvider;

  private final Provider<ExecutorService> executorServiceProvider;

  public OkHttpClientFactory(Provider<Application> applicationProvider,
      Provider<ConfigModule.ClientConfig> clientConfigProvider, Provider<OkHttpClient.Builder> okHttpBuilderProvider,
      Provider<List<Interceptor>> interceptorsProvider,
      Provider<GlobalHttpHandler> globalHttpHandlerProvider,
      Provider<ExecutorService> executorServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.clientConfigProvider = clientConfigProvider;
    this.okHttpBuilderProvider = okHttpBuilderProvider;
    this.interceptorsProvider = interceptorsProvider;
    this.globalHttpHandlerProvider = globalHttpHandlerProvider;
    this.executorServiceProvider = executorServiceProvider;
  }

  @Override
  public OkHttpClient get() {
    // There is no caching here: without a DoubleCheck around this factory, each call would build a
    // separate client.
    return proxyProvideOkHttpClient(applicationProvider.get(), clientConfigProvider.get(), okHttpBuilderProvider.get(), interceptorsProvider.get(), globalHttpHandlerProvider.get(), executorServiceProvider.get());
  }

  public static OkHttpClientFactory create(Provider<Application> applicationProvider,
      Provider<ConfigModule.ClientConfig> clientConfigProvider,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider,
      Provider<List<Interceptor>> interceptorsProvider,
      Provider<GlobalHttpHandler> globalHttpHandlerProvider,
      Provider<ExecutorService> executorServiceProvider) {
    return new OkHttpClientFactory(applicationProvider, clientConfigProvider, okHttpBuilderProvider, interceptorsProvider, globalHttpHandlerProvider, executorServiceProvider);
  }

  /**
   * Static so the client can be built from plain values without a factory instance.
   */
  public static OkHttpClient proxyProvideOkHttpClient(Application application,
      ConfigModule.ClientConfig clientConfig, OkHttpClient.Builder okHttpBuilder, List<Interceptor> interceptors,
      GlobalHttpHandler handler, ExecutorService executorService) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ConfigModule.provideOkHttpClient(application, clientConfig, okHttpBuilder, interceptors, handler, executorService));
  }
}
