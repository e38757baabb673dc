/*
 * Builds an RxErrorHandler from the Application and a ResponseErrorListener by calling
 * ConfigModule.ClientConfig.provideRxErrorHandler. The two providers are stored unread and queried
 * on every get(), so without a caching wrapper each call yields a new handler. A null result from
 * the provider method throws NullPointerException. RxErrorHandlerModuleFactory has the same shape
 * but calls ConfigModule.provideRxErrorHandler.
 */
package app.di.module;

import android.app.Application;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class RxErrorHandlerFactory implements dagger.internal.Factory<RxErrorHandler> {
  private final Provider<Application> applicationProvider;

  private final Provider<ResponseErrorListener> responseErrorListenerProvider;

  public RxErrorHandlerFactory(Provider<Application> applicationProvider,
      Provider<ResponseErrorListener> responseErrorListenerProvider) {
    this.applicationProvider = applicationProvider;
    this.responseErrorListenerProvider = responseErrorListenerProvider;
  }

  @Override
  public RxErrorHandler get() {
    return proxyProvideRxErrorHandler(applicationProvider.get(), responseErrorListenerProvider.get());
  }

  public static RxErrorHandlerFactory create(Provider<Application> applicationProvider,
      Provider<ResponseErrorListener> responseErrorListenerProvider) {
    return new RxErrorHandlerFactory(applicationProvider, responseErrorListenerProvider);
  }

  /**
   * Static, so the handler can be made from plain values without a factory.
   */
  public static RxErrorHandler proxyProvideRxErrorHandler(Application application,
      ResponseErrorListener responseErrorListener) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ConfigModule.ClientConfig.provideRxErrorHandler(application, responseErrorListener));
  }
}
