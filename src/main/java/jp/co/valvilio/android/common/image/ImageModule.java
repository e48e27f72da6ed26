/*
 * Binds the ImageService interface to the injected ImageServiceNetwork instance, kept as one
 * singleton for the graph.
 */
package jp.co.valvilio.android.common.image;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Dagger module that provides the ImageService.
 */
@dagger.Module(complete = false, library = true)
public class ImageModule {
    @Provides
    @Singleton
    ImageService provideImageService(ImageServiceNetwork imageServiceNetwork) {
        return imageServiceNetwork;
    }
}
