package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.imagesearch.ImageSearchRepository;
import jp.co.valvilio.ichiba.framework.api.service.imagesearch.ImageSearchMainService;
import jp.co.valvilio.ichiba.framework.api.service.imagesearch.ImageSearchService;

import unnamed.DependencyProvider;
import unnamed.ProviderConverter;
import unnamed.Providers;
import unnamed.SourceProvider;

/**
 * Builds an ImageSearchRepository from a local main service and a network service. Every get()
 * resolves both providers and calls ImageSearchModule.INSTANCE again.
 */
public final class ImageSearchModule_ProvideImageSearchRepositoryFactory implements DependencyProvider {
  private final DependencyProvider<ImageSearchMainService> mainLocalServiceProvider;

  private final DependencyProvider<ImageSearchService> networkServiceProvider;

  public ImageSearchModule_ProvideImageSearchRepositoryFactory(
        DependencyProvider<ImageSearchMainService> mainLocalServiceProvider, 
        DependencyProvider<ImageSearchService> networkServiceProvider) {
    this.mainLocalServiceProvider = mainLocalServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public ImageSearchRepository get() {
    // The local service is requested before the network one. If the first provider throws, the
    // second is never asked.
    return provideImageSearchRepository(mainLocalServiceProvider.get(), networkServiceProvider.get());
  }

  public static ImageSearchModule_ProvideImageSearchRepositoryFactory create(
      DependencyProvider<ImageSearchMainService> mainLocalServiceProvider, 
      DependencyProvider<ImageSearchService> networkServiceProvider) {
    return new ImageSearchModule_ProvideImageSearchRepositoryFactory(mainLocalServiceProvider, networkServiceProvider);
  }
  /**
   * Each SourceProvider is adapted with ProviderConverter.asProvider before reaching the same
   * constructor.
   */
  public static ImageSearchModule_ProvideImageSearchRepositoryFactory create(
      SourceProvider<ImageSearchMainService> mainLocalServiceProvider, 
      SourceProvider<ImageSearchService> networkServiceProvider) {
    return new ImageSearchModule_ProvideImageSearchRepositoryFactory(ProviderConverter.asProvider(mainLocalServiceProvider), ProviderConverter.asProvider(networkServiceProvider));
  }

  /**
   * Parameter order (local, then network) mirrors the module method it forwards to. The repository
   * passes through Providers.checkNotNull.
   */
  public static ImageSearchRepository provideImageSearchRepository(ImageSearchMainService mainLocalService,
      ImageSearchService networkService) {
    return Providers.checkNotNull(ImageSearchModule.INSTANCE.provideImageSearchRepository(mainLocalService, networkService));
  }
}
