package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.service.bookmark.BookmarkServiceNetwork;

import unnamed.ProviderAdapter;
import unnamed.ProvisionChecks;
import unnamed.ValueProvider;
import unnamed.InjectProvider;

/**
 * Supplies a BookmarkServiceNetwork from the BffApi alone.
 */
public final class BookmarkApiModule_ProvideBookmarkServiceNetworkFactory implements ValueProvider {
  private final ValueProvider<BffApi> bffApiProvider;

  public static BookmarkApiModule_ProvideBookmarkServiceNetworkFactory create(
      InjectProvider<BffApi> bffApiProvider) {
    return new BookmarkApiModule_ProvideBookmarkServiceNetworkFactory(ProviderAdapter.adapt(bffApiProvider));
  }

  public static BookmarkApiModule_ProvideBookmarkServiceNetworkFactory create(
      ValueProvider<BffApi> bffApiProvider) {
    return new BookmarkApiModule_ProvideBookmarkServiceNetworkFactory(bffApiProvider);
  }

  @Override
  public BookmarkServiceNetwork get() {
    // The BffApi is fetched on each call, and the factory keeps no reference to earlier results.
    return provideBookmarkServiceNetwork(bffApiProvider.get());
  }

  public BookmarkApiModule_ProvideBookmarkServiceNetworkFactory(ValueProvider<BffApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  public static BookmarkServiceNetwork provideBookmarkServiceNetwork(BffApi bffApi) {
    // Static form for callers that already hold a BffApi, bypassing the provider.
    return ProvisionChecks.checkNotNull(BookmarkApiModule.INSTANCE.provideBookmarkServiceNetwork(bffApi));
  }
}
