package app.di.module;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * Supplies the ResponseErrorListener that AppDependencies returns, asking the module again on
 * every get().
 */
public final class ResponseErrorListenerFactory implements f.b.g_2<ResponseErrorListener> {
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
    return f.b.o.f(instance.getResponseErrorListener());
  }
}
