package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.service.feed.FeedServiceNetwork;

import unnamed.Provider3;
import unnamed.Provider4;
import unnamed.ProviderAdapters;
import unnamed.Providers;

/**
 * Supplies a FeedServiceNetwork built from a BffApi. The factory keeps only the provider, so the
 * BffApi is requested on every get() call.
 */
public final class FeedApiModule_ProvideFeedServiceNetworkFactory implements Provider3 {
  private final Provider3<BffApi> bffApiProvider;

  public FeedApiModule_ProvideFeedServiceNetworkFactory(Provider3<BffApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public FeedServiceNetwork get() {
    return provideFeedServiceNetwork(bffApiProvider.get());
  }

  /**
   * Provider4 overload. The argument is adapted to Provider3 before it is stored.
   */
  public static FeedApiModule_ProvideFeedServiceNetworkFactory create(Provider4<BffApi> bffApiProvider) {
    return new FeedApiModule_ProvideFeedServiceNetworkFactory(ProviderAdapters.adapt(bffApiProvider));
  }

  public static FeedApiModule_ProvideFeedServiceNetworkFactory create(Provider3<BffApi> bffApiProvider) {
    return new FeedApiModule_ProvideFeedServiceNetworkFactory(bffApiProvider);
  }

  /**
   * This static path is also used by get().
   */
  public static FeedServiceNetwork provideFeedServiceNetwork(BffApi bffApi) {
    return Providers.checkNotNull(
        FeedApiModule.INSTANCE.provideFeedServiceNetwork(bffApi));
  }
}
