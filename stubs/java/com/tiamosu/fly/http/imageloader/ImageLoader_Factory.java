package com.tiamosu.fly.http.imageloader;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Stand-in for the Fly framework: the Dagger factory of ImageLoader.
 */
public final class ImageLoader_Factory implements Factory<ImageLoader> {
    private final Provider<BaseImageLoaderStrategy<?>> strategyProvider;

    public ImageLoader_Factory(Provider<BaseImageLoaderStrategy<?>> strategyProvider) {
        this.strategyProvider = strategyProvider;
    }

    @Override
    public ImageLoader get() {
        return new ImageLoader(strategyProvider.get());
    }

    public static ImageLoader_Factory create(Provider<BaseImageLoaderStrategy<?>> strategyProvider) {
        return new ImageLoader_Factory(strategyProvider);
    }
}
