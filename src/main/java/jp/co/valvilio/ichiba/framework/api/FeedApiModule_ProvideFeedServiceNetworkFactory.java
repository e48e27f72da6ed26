/*
 * Supplies a FeedServiceNetwork to Dagger, built by FeedApiModule from a BffApi; get() fetches the
 * BffApi from its provider on every call and routes it through the static
 * provideFeedServiceNetwork.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.service.feed.FeedServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeedApiModule_ProvideFeedServiceNetworkFactory implements Factory {
  private final Provider<BffApi> bffApiProvider;

  public FeedApiModule_ProvideFeedServiceNetworkFactory(Provider<BffApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public FeedServiceNetwork get() {
    return provideFeedServiceNetwork(bffApiProvider.get());
  }

  public static FeedApiModule_ProvideFeedServiceNetworkFactory create(Provider<BffApi> bffApiProvider) {
    return new FeedApiModule_ProvideFeedServiceNetworkFactory(bffApiProvider);
  }

  /**
   * Delegates to the module singleton and turns a null result into a NullPointerException via
   * checkNotNullFromProvides.
   */
  public static FeedServiceNetwork provideFeedServiceNetwork(BffApi bffApi) {
    return Preconditions.checkNotNullFromProvides(
        FeedApiModule.INSTANCE.provideFeedServiceNetwork(bffApi));
  }
}
