/*
 * Builds an ImageSearchRepository from a local ImageSearchMainService and a network
 * ImageSearchService. Each get() asks both providers again and passes the pair to the image search
 * module's provideImageSearchRepository, whose result must be non-null.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.imagesearch.ImageSearchRepository;
import jp.co.valvilio.ichiba.framework.api.service.imagesearch.ImageSearchMainService;
import jp.co.valvilio.ichiba.framework.api.service.imagesearch.ImageSearchService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ImageSearchModule_ProvideImageSearchRepositoryFactory implements Factory {
  private final Provider<ImageSearchMainService> mainLocalServiceProvider;

  private final Provider<ImageSearchService> networkServiceProvider;

  public ImageSearchModule_ProvideImageSearchRepositoryFactory(
        Provider<ImageSearchMainService> mainLocalServiceProvider, 
        Provider<ImageSearchService> networkServiceProvider) {
    this.mainLocalServiceProvider = mainLocalServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public ImageSearchRepository get() {
    // Java evaluates arguments left to right, so the local service is fetched before the network
    // service. If the local provider throws, the network provider is never asked.
    return provideImageSearchRepository(mainLocalServiceProvider.get(), networkServiceProvider.get());
  }

  public static ImageSearchModule_ProvideImageSearchRepositoryFactory create(
      Provider<ImageSearchMainService> mainLocalServiceProvider, 
      Provider<ImageSearchService> networkServiceProvider) {
    return new ImageSearchModule_ProvideImageSearchRepositoryFactory(mainLocalServiceProvider, networkServiceProvider);
  }

  public static ImageSearchRepository provideImageSearchRepository(ImageSearchMainService mainLocalService,
      ImageSearchService networkService) {
    // checkNotNullFromProvides throws NullPointerException on a null repository instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(ImageSearchModule.INSTANCE.provideImageSearchRepository(mainLocalService, networkService));
  }
}
