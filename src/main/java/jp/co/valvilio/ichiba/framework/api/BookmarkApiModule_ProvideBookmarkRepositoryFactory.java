/*
 * Produces a BookmarkRepository for Dagger from three bookmark services: the main local service,
 * the network service and the cache service. get() pulls each one from its provider and passes
 * them in that order to provideBookmarkRepository on the BookmarkApiModule singleton. The
 * constructor and create only store the providers, so none of the three services is built until
 * the repository is requested.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.bookmark.BookmarkRepository;
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkMainServiceLocal;
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkServiceCache;
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BookmarkApiModule_ProvideBookmarkRepositoryFactory implements Factory {
  private final Provider<BookmarkMainServiceLocal> mainLocalServiceProvider;

  private final Provider<BookmarkServiceNetwork> networkServiceProvider;

  private final Provider<BookmarkServiceCache> cacheServiceProvider;

  public static BookmarkApiModule_ProvideBookmarkRepositoryFactory create(
      Provider<BookmarkMainServiceLocal> mainLocalServiceProvider,
      Provider<BookmarkServiceNetwork> networkServiceProvider,
      Provider<BookmarkServiceCache> cacheServiceProvider) {
    return new BookmarkApiModule_ProvideBookmarkRepositoryFactory(mainLocalServiceProvider, networkServiceProvider, cacheServiceProvider);
  }

  @Override
  public BookmarkRepository get() {
    // The argument order must match the module method's parameters: local, network, cache. They
    // are resolved left to right, so if one provider throws, the later ones are never asked.
    return provideBookmarkRepository(mainLocalServiceProvider.get(), networkServiceProvider.get(), cacheServiceProvider.get());
  }

  public BookmarkApiModule_ProvideBookmarkRepositoryFactory(
      Provider<BookmarkMainServiceLocal> mainLocalServiceProvider,
      Provider<BookmarkServiceNetwork> networkServiceProvider,
      Provider<BookmarkServiceCache> cacheServiceProvider) {
    this.mainLocalServiceProvider = mainLocalServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
  }

  public static BookmarkRepository provideBookmarkRepository(
      BookmarkMainServiceLocal mainLocalService, BookmarkServiceNetwork networkService,
      BookmarkServiceCache cacheService) {
    // A null repository from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(BookmarkApiModule.INSTANCE.provideBookmarkRepository(mainLocalService, networkService, cacheService));
  }
}
