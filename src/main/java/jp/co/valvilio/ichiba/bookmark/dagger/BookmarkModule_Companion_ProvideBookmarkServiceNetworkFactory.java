/*
 * Supplies a BookmarkServiceNetwork by passing a BffApi from bffApiProvider to
 * BookmarkModule.Companion.provideServiceNetwork, and get() and the static proxy share this single
 * path.
 */
package jp.co.valvilio.ichiba.bookmark.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkServiceNetwork;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookmarkModule_Companion_ProvideBookmarkServiceNetworkFactory implements Factory<BookmarkServiceNetwork> {
  // Must be assigned before get(), since no constructor sets it.
  public Provider<BffApi> bffApiProvider;

  @Override
  public BookmarkServiceNetwork get() {
    return proxyProvideBookmarkServiceNetwork(bffApiProvider.get());
  }

  public static BookmarkServiceNetwork proxyProvideBookmarkServiceNetwork(BffApi bffApi) {
    // A null result from the module becomes a NullPointerException.
    return Preconditions.checkNotNull(BookmarkModule.Companion.provideServiceNetwork(bffApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
