/*
 * Assembles a BookmarkRepository from three bookmark services (local, network and cache) by
 * passing them to BookmarkModule.Companion.provideBookmarkRepository. get() draws each service
 * from its provider field, while the static proxy method takes ready instances.
 */
package jp.co.valvilio.ichiba.bookmark.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkMainServiceLocal;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkServiceCache;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkServiceNetwork;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookmarkModule_Companion_ProvideBookmarkRepositoryFactory implements Factory<BookmarkRepository> {
  // No constructor assigns the three provider fields, so all must be set before get(), which fails
  // on the first null one.
  public Provider<BookmarkMainServiceLocal> bookmarkMainServiceLocalProvider;

  public Provider<BookmarkServiceNetwork> bookmarkServiceNetworkProvider;

  public Provider<BookmarkServiceCache> bookmarkServiceCacheProvider;

  @Override
  public BookmarkRepository get() {
    // Providers are queried in the order local, network, cache, which matches the proxy's
    // parameter order.
    return proxyProvideBookmarkRepository(bookmarkMainServiceLocalProvider.get(), bookmarkServiceNetworkProvider.get(), bookmarkServiceCacheProvider.get());
  }

  public static BookmarkRepository proxyProvideBookmarkRepository(
      BookmarkMainServiceLocal bookmarkMainServiceLocal, BookmarkServiceNetwork network,
      BookmarkServiceCache cache) {
    // A null repository from the module is turned into a NullPointerException here, so this method
    // never returns null.
    return Preconditions.checkNotNull(BookmarkModule.Companion.provideBookmarkRepository(bookmarkMainServiceLocal, network, cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
