/*
 * Supplies the cache directory by calling AppDependencies.getCacheDir() on each get(). A null
 * result raises NullPointerException instead of being returned.
 */
package app.di.module;

import java.io.File;

public final class CacheDirFactory implements dagger.internal.Factory<File> {
  private final AppDependencies module;

  public CacheDirFactory(AppDependencies module) {
    this.module = module;
  }

  @Override
  public File get() {
    return proxyProvideCacheDir(module);
  }

  public static CacheDirFactory create(AppDependencies module) {
    return new CacheDirFactory(module);
  }

  public static File proxyProvideCacheDir(AppDependencies instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.getCacheDir());
  }
}
