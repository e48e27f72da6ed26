/*
 * Supplies a BookmarkServiceNetwork for Dagger by passing the BffApi from its provider to
 * provideBookmarkServiceNetwork on the BookmarkApiModule singleton.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BookmarkApiModule_ProvideBookmarkServiceNetworkFactory implements Factory {
  private final Provider<BffApi> bffApiProvider;

  public static BookmarkApiModule_ProvideBookmarkServiceNetworkFactory create(
      Provider<BffApi> bffApiProvider) {
    return new BookmarkApiModule_ProvideBookmarkServiceNetworkFactory(bffApiProvider);
  }

  @Override
  public BookmarkServiceNetwork get() {
    // The BffApi is requested from its provider each time, so the factory itself caches nothing.
    return provideBookmarkServiceNetwork(bffApiProvider.get());
  }

  public BookmarkApiModule_ProvideBookmarkServiceNetworkFactory(Provider<BffApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  public static BookmarkServiceNetwork provideBookmarkServiceNetwork(BffApi bffApi) {
    // A null result throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(BookmarkApiModule.INSTANCE.provideBookmarkServiceNetwork(bffApi));
  }
}
