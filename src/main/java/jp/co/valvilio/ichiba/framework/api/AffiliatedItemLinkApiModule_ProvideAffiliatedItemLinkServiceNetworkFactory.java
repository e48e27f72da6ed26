/*
 * Supplies an AffiliatedItemLinkServiceNetwork to Dagger by resolving a BffApi and passing it to
 * AffiliatedItemLinkApiModule's provideAffiliatedItemLinkServiceNetwork. Unlike the affiliate
 * network, which is built on WebApi, this network is built on the BFF client.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.service.affiliateditemlink.AffiliatedItemLinkServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AffiliatedItemLinkApiModule_ProvideAffiliatedItemLinkServiceNetworkFactory implements Factory<AffiliatedItemLinkServiceNetwork> {
  private final Provider<BffApi> bffApiProvider;

  public AffiliatedItemLinkApiModule_ProvideAffiliatedItemLinkServiceNetworkFactory(
      Provider<BffApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public AffiliatedItemLinkServiceNetwork get() {
    // The BffApi is looked up on every call, so this factory caches nothing itself.
    return provideAffiliatedItemLinkServiceNetwork(bffApiProvider.get());
  }

  public static AffiliatedItemLinkApiModule_ProvideAffiliatedItemLinkServiceNetworkFactory create(
      Provider<BffApi> bffApiProvider) {
    return new AffiliatedItemLinkApiModule_ProvideAffiliatedItemLinkServiceNetworkFactory(bffApiProvider);
  }

  public static AffiliatedItemLinkServiceNetwork provideAffiliatedItemLinkServiceNetwork(
      BffApi bffApi) {
    // A null network from the module fails here with an exception instead of reaching the
    // repository factory.
    return Preconditions.checkNotNullFromProvides(AffiliatedItemLinkApiModule.INSTANCE.provideAffiliatedItemLinkServiceNetwork(bffApi));
  }
}
