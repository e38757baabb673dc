/*
 * Builds the RxErrorHandler the component hands out, from the Application and the
 * ResponseErrorListener, through ConfigModule.provideRxErrorHandler. Both providers are stored
 * unread and queried on every get(); the component's DoubleCheck around this factory is what keeps
 * a single handler. A null handler throws NullPointerException, and ResponseErrorListenerFactory
 * has already rejected a null listener.
 */
package app.di.module;

import android.app.Application;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class RxErrorHandlerModuleFactory implements dagger.internal.Factory<RxErrorHandler> {
  private final Provider<Application> applicationProvider;

  private final Provider<ResponseErrorListener> responseErrorListenerProvider;

  public RxErrorHandlerModuleFactory(Provider<Application> applicationProvider,
      Provider<ResponseErrorListener> responseErrorListenerProvider) {
    this.applicationProvider = applicationProvider;
    this.responseErrorListenerProvider = responseErrorListenerProvider;
  }

  @Override
  public RxErrorHandler get() {
    return proxyProvideRxErrorHandler(applicationProvider.get(), responseErrorListenerProvider.get());
  }

  public static RxErrorHandlerModuleFactory create(Provider<Application> applicationProvider,
      Provider<ResponseErrorListener> responseErrorListenerProvider) {
    return new RxErrorHandlerModuleFactory(applicationProvider, responseErrorListenerProvider);
  }

  /**
   * Static so the handler can be made from plain values.
   */
  public static RxErrorHandler proxyProvideRxErrorHandler(Application application,
      ResponseErrorListener listener) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ConfigModule.provideRxErrorHandler(application, listener));
  }
}
