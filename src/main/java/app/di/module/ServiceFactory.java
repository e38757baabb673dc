/*
 * Returns the ServiceDelegate from AppDependencies on each get, with no null check.
 * AppDependencies.getServiceDelegate returns null, so users of this factory receive null.
 */
package app.di.module;

import org.jetbrains.annotations.Nullable;

import app.integration.IRepositoryManager;

/**
 * Reads the optional service delegate from AppDependencies.
 */
public final class ServiceFactory implements dagger.internal.Factory<IRepositoryManager.ServiceDelegate> {
  private final AppDependencies module;

  public ServiceFactory(AppDependencies module) {
    this.module = module;
  }

  @Override
  @Nullable
  public IRepositoryManager.ServiceDelegate get() {
    return module.getServiceDelegate();
  }

  public static ServiceFactory create(AppDependencies module) {
    return new ServiceFactory(module);
  }
}
