/*
 * Builds a BookmarkServiceNetwork from a BffApi via the static
 * BookmarkModule.provideServiceNetwork. The BffApi provider is fixed at construction, and get()
 * fetches a BffApi on each call and passes it through provideBookmarkServiceNetwork.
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
public final class BookmarkModule_ProvideBookmarkServiceNetworkFactory implements Factory<BookmarkServiceNetwork> {
  public final Provider<BffApi> bffApiProvider;

  public BookmarkModule_ProvideBookmarkServiceNetworkFactory(Provider<BffApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  // No instance is kept, so every call goes back to the provider and the module.
  @Override
  public BookmarkServiceNetwork get() {
    return provideBookmarkServiceNetwork(bffApiProvider.get());
  }

  public static BookmarkModule_ProvideBookmarkServiceNetworkFactory create(
      Provider<BffApi> bffApiProvider) {
    return new BookmarkModule_ProvideBookmarkServiceNetworkFactory(bffApiProvider);
  }

  public static BookmarkServiceNetwork provideBookmarkServiceNetwork(BffApi bffApi) {
    // A null result from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(BookmarkModule.provideServiceNetwork(bffApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
