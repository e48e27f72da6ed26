package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.gallery.GalleryRepository;
import jp.co.valvilio.ichiba.framework.api.service.feed.NotInterestedFeedCacheService;
import jp.co.valvilio.ichiba.framework.api.service.gallery.GalleryServiceNetwork;

import unnamed.Provider3;
import unnamed.Provider4;
import unnamed.ProviderAdapters;
import unnamed.Providers;

/**
 * Supplies a GalleryRepository. The dependency order is the reverse of the feed repository
 * factory: network service first, then the not-interested cache. The constructor and both create()
 * overloads keep that order.
 */
public final class GalleryApiModule_ProvideGalleryRepositoryFactory implements Provider3 {
  private final Provider3<GalleryServiceNetwork> networkServiceProvider;

  private final Provider3<NotInterestedFeedCacheService> notInterestedFeedCacheServiceProvider;

  public GalleryApiModule_ProvideGalleryRepositoryFactory(
      Provider3<GalleryServiceNetwork> networkServiceProvider,
      Provider3<NotInterestedFeedCacheService>  notInterestedFeedCacheServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.notInterestedFeedCacheServiceProvider = notInterestedFeedCacheServiceProvider;
  }

  /**
   * The network provider is asked before the cache provider. If it throws, the cache provider is
   * never called.
   */
  @Override
  public GalleryRepository get() {
    return provideGalleryRepository(
        networkServiceProvider.get(), notInterestedFeedCacheServiceProvider.get());
  }

  /**
   * Provider4 overload. Both inputs are adapted to Provider3, in the constructor's order.
   */
  public static GalleryApiModule_ProvideGalleryRepositoryFactory create(
                                                  Provider4<GalleryServiceNetwork> networkServiceProvider,
                                                  Provider4<NotInterestedFeedCacheService> notInterestedFeedCacheServiceProvider) {
    return new GalleryApiModule_ProvideGalleryRepositoryFactory(
        ProviderAdapters.adapt(networkServiceProvider),
        ProviderAdapters.adapt(notInterestedFeedCacheServiceProvider));
  }

  public static GalleryApiModule_ProvideGalleryRepositoryFactory create(
                                                  Provider3<GalleryServiceNetwork> networkServiceProvider,
                                                  Provider3<NotInterestedFeedCacheService> notInterestedFeedCacheServiceProvider) {
    return new GalleryApiModule_ProvideGalleryRepositoryFactory(
        networkServiceProvider, notInterestedFeedCacheServiceProvider);
  }

  /**
   * This static path is shared by get(). Its argument order must match
   * GalleryApiModule.INSTANCE.provideGalleryRepository.
   */
  public static GalleryRepository provideGalleryRepository(
      GalleryServiceNetwork networkService,
      NotInterestedFeedCacheService notInterestedFeedCacheService) {
    return Providers.checkNotNull(
        GalleryApiModule.INSTANCE.provideGalleryRepository(
            networkService, notInterestedFeedCacheService));
  }
}
