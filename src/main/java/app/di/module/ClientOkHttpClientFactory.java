/*
 * Builds an OkHttpClient from six inputs through ConfigModule.ClientConfig.provideOkHttpClient.
 * The constructor only stores the providers. Every get() reads all six in parameter order and
 * passes the values to the static proxy, which throws NullPointerException if the client is null.
 * It matches OkHttpClientFactory in shape and inputs but calls the ClientConfig method instead of
 * ConfigModule.provideOkHttpClient.
 */
package app.di.module;

import android.app.Application;

import com.tiamosu.fly.http.GlobalHttpHandler;

import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class ClientOkHttpClientFactory implements dagger.internal.Factory<OkHttpClient> {
  private final Provider<Application> applicationProvider;

  /**
   * Whatever this provider and globalHttpHandlerProvider yield, including null, is passed on
   * unchanged, because nothing here checks them.
   */
  private final Provider<ConfigModule.ClientConfig> clientConfigProvider;

  private final Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  private final Provider<List<Interceptor>> interceptorsProvider;

  private final Provider<GlobalHttpHandler> globalHttpHandlerProvider;

  private final Provider<ExecutorService> executorServiceProvider;

  public ClientOkHttpClientFactory(Provider<Application> applicationProvider,
      Provider<ConfigModule.ClientConfig> clientConfigProvider,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider,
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
    // Every provider is read on each call, so with uncached providers each call asks for a new
    // builder and builds a new client.
    return proxyProvideOkHttpClient(applicationProvider.get(), clientConfigProvider.get(), okHttpBuilderProvider.get(), interceptorsProvider.get(), globalHttpHandlerProvider.get(), executorServiceProvider.get());
  }

  /**
   * Forwards to the constructor and adds no caching of its own.
   */
  public static ClientOkHttpClientFactory create(Provider<Application> applicationProvider,
      Provider<ConfigModule.ClientConfig> clientConfigProvider,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider,
      Provider<List<Interceptor>> interceptorsProvider,
      Provider<GlobalHttpHandler> globalHttpHandlerProvider,
      Provider<ExecutorService> executorServiceProvider) {
    return new ClientOkHttpClientFactory(applicationProvider, clientConfigProvider, okHttpBuilderProvider, interceptorsProvider, globalHttpHandlerProvider, executorServiceProvider);
  }

  /**
   * Static so a client can be built from plain values without a factory instance.
   */
  public static OkHttpClient proxyProvideOkHttpClient(Application application,
      ConfigModule.ClientConfig clientConfig, OkHttpClient.Builder builder, List<Interceptor> interceptors,
      GlobalHttpHandler handler, ExecutorService executorService) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ConfigModule.ClientConfig.provideOkHttpClient(application, clientConfig, builder, interceptors, handler, executorService));
  }
}
