package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.bookmark.BookmarkRepository;
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkMainServiceLocal;
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkServiceCache;
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkServiceNetwork;

import unnamed.ProviderAdapter;
import unnamed.ProvisionChecks;
import unnamed.ValueProvider;
import unnamed.InjectProvider;

/**
 * Supplies a BookmarkRepository from three inputs: the main local service, the network service and
 * the cache service, each from its own provider.
 */
public final class BookmarkApiModule_ProvideBookmarkRepositoryFactory implements ValueProvider {
  private final ValueProvider<BookmarkMainServiceLocal> mainLocalServiceProvider;

  private final ValueProvider<BookmarkServiceNetwork> networkServiceProvider;

  private final ValueProvider<BookmarkServiceCache> cacheServiceProvider;

  public static BookmarkApiModule_ProvideBookmarkRepositoryFactory create(
      InjectProvider<BookmarkMainServiceLocal> mainLocalServiceProvider,
      InjectProvider<BookmarkServiceNetwork> networkServiceProvider,
      InjectProvider<BookmarkServiceCache> cacheServiceProvider) {
    // The arguments must follow the constructor order of main local, network, cache. All three
    // types differ, so a swap fails to compile instead of miswiring.
    return new BookmarkApiModule_ProvideBookmarkRepositoryFactory(ProviderAdapter.adapt(mainLocalServiceProvider), ProviderAdapter.adapt(networkServiceProvider), ProviderAdapter.adapt(cacheServiceProvider));
  }

  public static BookmarkApiModule_ProvideBookmarkRepositoryFactory create(
      ValueProvider<BookmarkMainServiceLocal> mainLocalServiceProvider,
      ValueProvider<BookmarkServiceNetwork> networkServiceProvider,
      ValueProvider<BookmarkServiceCache> cacheServiceProvider) {
    return new BookmarkApiModule_ProvideBookmarkRepositoryFactory(mainLocalServiceProvider, networkServiceProvider, cacheServiceProvider);
  }

  @Override
  public BookmarkRepository get() {
    // Resolves the three providers in declaration order on each call. A failure in an earlier
    // provider skips the later ones and the module call.
    return provideBookmarkRepository(mainLocalServiceProvider.get(), networkServiceProvider.get(), cacheServiceProvider.get());
  }

  public BookmarkApiModule_ProvideBookmarkRepositoryFactory(
      ValueProvider<BookmarkMainServiceLocal> mainLocalServiceProvider,
      ValueProvider<BookmarkServiceNetwork> networkServiceProvider,
      ValueProvider<BookmarkServiceCache> cacheServiceProvider) {
    this.mainLocalServiceProvider = mainLocalServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
  }

  public static BookmarkRepository provideBookmarkRepository(
      BookmarkMainServiceLocal mainLocalService, BookmarkServiceNetwork networkService,
      BookmarkServiceCache cacheService) {
    // The module receives the services in the same order as the constructor parameters.
    return ProvisionChecks.checkNotNull(BookmarkApiModule.INSTANCE.provideBookmarkRepository(mainLocalService, networkService, cacheService));
  }
}
