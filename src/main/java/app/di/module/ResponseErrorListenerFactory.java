/*
 * Supplies the ResponseErrorListener from AppDependencies.getResponseErrorListener() on each
 * get(). Unlike the config factories it is not Nullable, so a null listener throws
 * NullPointerException here before RxErrorHandlerModuleFactory can use it.
 */
package app.di.module;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class ResponseErrorListenerFactory implements dagger.internal.Factory<ResponseErrorListener> {
  private final AppDependencies module;

  public ResponseErrorListenerFactory(AppDependencies module) {
    this.module = module;
  }

  @Override
  public ResponseErrorListener get() {
    return proxyProvideResponseErrorListener(module);
  }

  public static ResponseErrorListenerFactory create(AppDependencies module) {
    return new ResponseErrorListenerFactory(module);
  }

  public static ResponseErrorListener proxyProvideResponseErrorListener(AppDependencies instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.getResponseErrorListener());
  }
}
