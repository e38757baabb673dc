/*
 * Builds the app-wide object graph. The Builder collects an Application and an AppDependencies,
 * build() checks that both are present, and the constructor wires one provider per dependency in
 * initialize. Every provider except the Application one is wrapped in DoubleCheck. The first get()
 * runs the factory chain and caches the result, and later calls return that same object. The
 * public getters only call get() on these fields, so nothing is created until a caller first asks
 * for it.
 */
package app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.tiamosu.fly.http.GlobalHttpHandler;
import com.tiamosu.fly.http.imageloader.BaseImageLoaderStrategy;
import com.tiamosu.fly.http.imageloader.ImageLoader;
import com.tiamosu.fly.http.imageloader.ImageLoader_Factory;
import com.tiamosu.fly.integration.RepositoryManager;

import app.base.delegate.AppDelegate;
import app.di.module.AppDependencies;
import app.di.module.AppModule;
import app.di.module.CacheDelegateFactory;
import app.di.module.CacheDirFactory;
import app.di.module.CacheFactoryModule;
import app.di.module.ClientConfigFactory;
import app.di.module.ConfigModule;
import app.di.module.ExecutorServiceFactory;
import app.di.module.GlobalHttpHandlerFactory;
import app.di.module.GsonConfigFactory;
import app.di.module.GsonWithConfigFactory;
import app.di.module.HttpUrlFactory;
import app.di.module.ImageLoaderStrategyFactory;
import app.di.module.InterceptorsFactory;
import app.di.module.OkHttpBuilderFactory;
import app.di.module.OkHttpClientFactory;
import app.di.module.ResponseErrorListenerFactory;
import app.di.module.RetrofitBuilderModuleFactory;
import app.di.module.RetrofitConfigFactory;
import app.di.module.RetrofitModuleFactory;
import app.di.module.RxErrorHandlerModuleFactory;
import app.di.module.ServiceFactory;
import app.integration.IRepositoryManager;
import app.integration.RepositoryManagerFactory;
import app.integration.cache.Cache;



import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements AppComponent by handing out the instances held in the provider fields below. The
 * component keeps no other state.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> applicationProvider;

  /**
   * ClientConfigFactory applies no null check, so this provider may yield null. The same holds for
   * the RetrofitConfig, GlobalHttpHandler and HttpUrl providers.
   */
  private Provider<ConfigModule.ClientConfig> clientConfigProvider;

  private Provider<AppModule.GsonConfiguration> gsonConfigProvider;

  private Provider<ConfigModule.RetrofitConfig> retrofitConfigProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Retrofit.Builder> retrofitBuilderProvider;

  private Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  private Provider<GlobalHttpHandler> globalHttpHandlerProvider;

  private Provider<ExecutorService> executorServiceProvider;

  private Provider<List<Interceptor>> interceptorsProvider;

  /**
   * The same cached client is returned by getOkHttpClient() and passed to RetrofitModuleFactory,
   * so both share one OkHttpClient.
   */
  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<HttpUrl> httpUrlProvider;

  private Provider<Retrofit> retrofitProvider;

  /**
   * One Cache.Factory provider feeds both RepositoryManagerFactory and CacheDelegateFactory.
   */
  private Provider<Cache.Factory<String, Object>> cacheFactoryProvider;

  private Provider<IRepositoryManager.ServiceDelegate> serviceDelegateProvider;

  private Provider<RepositoryManager> repositoryManagerProvider;

  private Provider<ResponseErrorListener> responseErrorListenerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<BaseImageLoaderStrategy<?>> imageLoaderStrategyProvider;

  private Provider<Cache<String, Object>> cacheDelegateProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<File> cacheFileProvider;

  /**
   * Private so that Builder.build() is the only way in, and build() has already checked both
   * arguments.
   */
  private DaggerAppComponent(AppDependencies appDependenciesParam, Application applicationParam) {

    initialize(appDependenciesParam, applicationParam);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create call gets the current value of the provider fields it names,
   * so a provider must be assigned above every line that passes it. For example, assigning
   * okHttpClientProvider before clientConfigProvider would give OkHttpClientFactory a null.
   */
  private void initialize(final AppDependencies appDependenciesParam,
      final Application applicationParam) {
    // Not wrapped in DoubleCheck, because InstanceFactory always returns the one Application it
    // was given.
    this.applicationProvider = dagger.internal.InstanceFactory.create(applicationParam);

    // DoubleCheck caches the first result, so GsonConfigFactory runs at most once for this
    // component.
    this.gsonConfigProvider = dagger.internal.DoubleCheck.provider(GsonConfigFactory.create(appDependenciesParam));

    this.retrofitConfigProvider = dagger.internal.DoubleCheck.provider(RetrofitConfigFactory.create(appDependenciesParam));

    this.gsonProvider = dagger.internal.DoubleCheck.provider(GsonWithConfigFactory.create(applicationProvider, gsonConfigProvider));

    // Takes no inputs. create() returns the factory's shared singleton, and DoubleCheck keeps a
    // single Retrofit.Builder for the component.
    this.retrofitBuilderProvider = dagger.internal.DoubleCheck.provider(RetrofitBuilderModuleFactory.create());

    this.okHttpBuilderProvider = dagger.internal.DoubleCheck.provider(OkHttpBuilderFactory.create());

    this.globalHttpHandlerProvider = dagger.internal.DoubleCheck.provider(GlobalHttpHandlerFactory.create(appDependenciesParam));

    this.executorServiceProvider = dagger.internal.DoubleCheck.provider(ExecutorServiceFactory.create(appDependenciesParam));

    this.interceptorsProvider = dagger.internal.DoubleCheck.provider(InterceptorsFactory.create(appDependenciesParam));

    this.clientConfigProvider = dagger.internal.DoubleCheck.provider(ClientConfigFactory.create(appDependenciesParam));

    // Needs the client config, OkHttp builder, interceptor, global handler and executor providers,
    // all assigned above.
    this.okHttpClientProvider = dagger.internal.DoubleCheck.provider(OkHttpClientFactory.create(applicationProvider, clientConfigProvider, okHttpBuilderProvider, interceptorsProvider, globalHttpHandlerProvider, executorServiceProvider));

    this.httpUrlProvider = dagger.internal.DoubleCheck.provider(HttpUrlFactory.create(appDependenciesParam));

    // Retrofit reuses the cached OkHttpClient and Gson instead of building its own. A first
    // getRetrofit() call therefore also triggers those providers if they have not run yet.
    this.retrofitProvider = dagger.internal.DoubleCheck.provider(RetrofitModuleFactory.create(applicationProvider, retrofitConfigProvider, retrofitBuilderProvider, okHttpClientProvider, httpUrlProvider, gsonProvider));

    // Receives the raw AppDependencies plus the Application provider. The Application is fetched
    // only when this factory's get() runs.
    this.cacheFactoryProvider = dagger.internal.DoubleCheck.provider(CacheFactoryModule.create(appDependenciesParam, applicationProvider));

    this.serviceDelegateProvider = dagger.internal.DoubleCheck.provider(ServiceFactory.create(appDependenciesParam));

    // Gets the same Retrofit provider that getRetrofit() reads, together with the cache-factory
    // and service-delegate providers.
    this.repositoryManagerProvider = dagger.internal.DoubleCheck.provider(RepositoryManagerFactory.create(retrofitProvider, cacheFactoryProvider, serviceDelegateProvider));

    this.responseErrorListenerProvider = dagger.internal.DoubleCheck.provider(ResponseErrorListenerFactory.create(appDependenciesParam));

    this.rxErrorHandlerProvider = dagger.internal.DoubleCheck.provider(RxErrorHandlerModuleFactory.create(applicationProvider, responseErrorListenerProvider));

    // Wraps the same cacheFactoryProvider given to RepositoryManagerFactory, so getCache() and
    // getCacheDelegate() start from one Cache.Factory instance.
    this.cacheDelegateProvider = dagger.internal.DoubleCheck.provider(CacheDelegateFactory.create(cacheFactoryProvider));

    this.imageLoaderStrategyProvider = dagger.internal.DoubleCheck.provider(ImageLoaderStrategyFactory.create(appDependenciesParam));

    this.imageLoaderProvider = dagger.internal.DoubleCheck.provider(ImageLoader_Factory.create(imageLoaderStrategyProvider));

    this.cacheFileProvider = dagger.internal.DoubleCheck.provider(CacheDirFactory.create(appDependenciesParam));
  }

  /**
   * Each getter below only calls get() on its DoubleCheck provider. The first call builds the
   * object and every later call returns the same one.
   */
  @Override
  public ExecutorService getExecutorService() {
    return executorServiceProvider.get();
  }

  @Override
  public Gson getGson() {
    return gsonProvider.get();
  }

  @Override
  public RxErrorHandler getRxErrorHandler() {
    return rxErrorHandlerProvider.get();
  }

  @Override
  public ImageLoader getImageLoader() {
    return imageLoaderProvider.get();
  }

  @Override
  public Retrofit getRetrofit() {
    // RetrofitModuleFactory reads the OkHttpClient and Gson providers here, so a first call builds
    // them as well.
    return retrofitProvider.get();
  }

  @Override
  public File getCacheDir() {
    return cacheFileProvider.get();
  }

  @Override
  public OkHttpClient getOkHttpClient() {
    return okHttpClientProvider.get();
  }

  /**
   * The body is empty, so target is left unchanged.
   */
  @Override
  public void inject(AppDelegate target) {
  }

  @Override
  public IRepositoryManager getRepositoryManager() {
    return repositoryManagerProvider.get();
  }

  /**
   * Returns the Cache that AppModule.provideCache made from the shared Cache.Factory. The result
   * is cached, so every call yields the same Cache.
   */
  @Override
  public Cache<String, Object> getCacheDelegate() {
    return cacheDelegateProvider.get();
  }

  @Override
  public Cache.Factory<String, Object> getCache() {
    // Returns the Cache.Factory itself, which is the instance behind the cache delegate.
    return cacheFactoryProvider.get();
  }

  /**
   * Collects the two required inputs. Each setter rejects null immediately, and build() rejects an
   * input that was never set.
   */
  public static final class Builder implements AppComponent.Builder {
    private Application applicationInstance;

    private AppDependencies appDependenciesInstance;

    private Builder() {
    }

    /**
     * Both application(...) and appDependencies(...) must have been called first. Each field goes
     * through Preconditions.checkBuilderRequirement with its class before the component is built.
     */
    @Override
    public AppComponent build() {
      // checkBuilderRequirement throws IllegalStateException if application(...) was never called.
      dagger.internal.Preconditions.checkBuilderRequirement(applicationInstance, Application.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appDependenciesInstance, AppDependencies.class);
      // The constructor takes the dependencies first and the Application second, the reverse of
      // the order in which the checks above run.
      return new DaggerAppComponent(appDependenciesInstance, applicationInstance);
    }

    @Override
    public Builder application(Application application) {
      // checkNotNull throws NullPointerException on null, so a null never reaches build(). Calling
      // this again replaces the earlier value.
      this.applicationInstance = dagger.internal.Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder appDependencies(AppDependencies appDependencies) {
      this.appDependenciesInstance = dagger.internal.Preconditions.checkNotNull(appDependencies);
      return this;
    }
  }
}
