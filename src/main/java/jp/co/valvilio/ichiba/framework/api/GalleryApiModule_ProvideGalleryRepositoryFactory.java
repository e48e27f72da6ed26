/*
 * Supplies a GalleryRepository to Dagger from a GalleryServiceNetwork and a
 * NotInterestedFeedCacheService, so the gallery path and the feed repository factory draw on the
 * same not-interested cache service type. get() resolves both providers and routes them through
 * the static provideGalleryRepository, which calls GalleryApiModule.INSTANCE and null-checks the
 * result.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.gallery.GalleryRepository;
import jp.co.valvilio.ichiba.framework.api.service.feed.NotInterestedFeedCacheService;
import jp.co.valvilio.ichiba.framework.api.service.gallery.GalleryServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GalleryApiModule_ProvideGalleryRepositoryFactory implements Factory {
  private final Provider<GalleryServiceNetwork> networkServiceProvider;

  private final Provider<NotInterestedFeedCacheService> notInterestedFeedCacheServiceProvider;

  /**
   * Parameter order here is network first, then cache, which is the reverse of the feed repository
   * factory; create, get and the module call all keep this order.
   */
  public GalleryApiModule_ProvideGalleryRepositoryFactory(
      Provider<GalleryServiceNetwork> networkServiceProvider,
      Provider<NotInterestedFeedCacheService>  notInterestedFeedCacheServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.notInterestedFeedCacheServiceProvider = notInterestedFeedCacheServiceProvider;
  }

  @Override
  public GalleryRepository get() {
    return provideGalleryRepository(
        networkServiceProvider.get(), notInterestedFeedCacheServiceProvider.get());
  }

  public static GalleryApiModule_ProvideGalleryRepositoryFactory create(
                                                  Provider<GalleryServiceNetwork> networkServiceProvider,
                                                  Provider<NotInterestedFeedCacheService> notInterestedFeedCacheServiceProvider) {
    return new GalleryApiModule_ProvideGalleryRepositoryFactory(
        networkServiceProvider, notInterestedFeedCacheServiceProvider);
  }

  /**
   * A null from the module becomes a NullPointerException through checkNotNullFromProvides instead
   * of a null repository reaching callers.
   */
  public static GalleryRepository provideGalleryRepository(
      GalleryServiceNetwork networkService,
      NotInterestedFeedCacheService notInterestedFeedCacheService) {
    return Preconditions.checkNotNullFromProvides(
        GalleryApiModule.INSTANCE.provideGalleryRepository(
            networkService, notInterestedFeedCacheService));
  }
}
