/*
 * Builds a BookmarkRepository from the local, network and cache bookmark services through the
 * static BookmarkModule.provideBookmarkRepository. The three providers are fixed in final fields
 * when create() or the constructor makes the factory. Every get() pulls one value from each
 * provider, in the order local, network, cache, and hands them to provideBookmarkRepository, which
 * rejects a null result. That static method is the same path for callers that already hold the
 * three services.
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
public final class BookmarkModule_ProvideBookmarkRepositoryFactory implements Factory<BookmarkRepository> {
  // The three provider fields are final, so a factory stays tied to the providers it was built
  // with.
  public final Provider<BookmarkMainServiceLocal> bookmarkMainServiceLocalProvider;

  public final Provider<BookmarkServiceNetwork> bookmarkServiceNetworkProvider;

  public final Provider<BookmarkServiceCache> bookmarkServiceCacheProvider;

  public BookmarkModule_ProvideBookmarkRepositoryFactory(
      Provider<BookmarkMainServiceLocal> bookmarkMainServiceLocalProvider,
      Provider<BookmarkServiceNetwork> bookmarkServiceNetworkProvider,
      Provider<BookmarkServiceCache> bookmarkServiceCacheProvider) {
    this.bookmarkMainServiceLocalProvider = bookmarkMainServiceLocalProvider;
    this.bookmarkServiceNetworkProvider = bookmarkServiceNetworkProvider;
    this.bookmarkServiceCacheProvider = bookmarkServiceCacheProvider;
  }

  // Nothing is kept between calls, so whether repeated calls yield the same repository depends on
  // the module method and the providers.
  @Override
  public BookmarkRepository get() {
    return provideBookmarkRepository(bookmarkMainServiceLocalProvider.get(), bookmarkServiceNetworkProvider.get(), bookmarkServiceCacheProvider.get());
  }

  // Argument order here and in the constructor is local, network, cache. The three provider types
  // differ, so a swapped order fails to compile instead of wiring the wrong service.
  public static BookmarkModule_ProvideBookmarkRepositoryFactory create(
      Provider<BookmarkMainServiceLocal> bookmarkMainServiceLocalProvider,
      Provider<BookmarkServiceNetwork> bookmarkServiceNetworkProvider,
      Provider<BookmarkServiceCache> bookmarkServiceCacheProvider) {
    return new BookmarkModule_ProvideBookmarkRepositoryFactory(bookmarkMainServiceLocalProvider, bookmarkServiceNetworkProvider, bookmarkServiceCacheProvider);
  }

  public static BookmarkRepository provideBookmarkRepository(
      BookmarkMainServiceLocal bookmarkMainServiceLocal, BookmarkServiceNetwork network,
      BookmarkServiceCache cache) {
    // A null repository from the module is thrown as a NullPointerException with this message, so
    // get() never returns null.
    return Preconditions.checkNotNull(BookmarkModule.provideBookmarkRepository(bookmarkMainServiceLocal, network, cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
