/*
 * Keeps the AppDependencies it is created with and returns its image loader strategy on every get,
 * without caching. The result is null when no ConfigModule called imageLoaderStrategy on the
 * builder.
 */
package app.di.module;

import com.tiamosu.fly.http.imageloader.BaseImageLoaderStrategy;

import org.jetbrains.annotations.Nullable;

/**
 * Reads the image loader strategy a ConfigModule set on AppDependencies.
 */
public final class ImageLoaderStrategyFactory implements dagger.internal.Factory<BaseImageLoaderStrategy<?>> {
  private final AppDependencies module;

  public ImageLoaderStrategyFactory(AppDependencies module) {
    this.module = module;
  }

  @Override
  @Nullable
  public BaseImageLoaderStrategy<?> get() {
    return module.getImageLoaderStrategy();
  }

  public static ImageLoaderStrategyFactory create(AppDependencies module) {
    return new ImageLoaderStrategyFactory(module);
  }
}
