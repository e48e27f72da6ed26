package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.service.shop.ShopServiceNetwork;

import unnamed.ExternalProvider;
import unnamed.InstanceProvider;
import unnamed.ProviderConverter;
import unnamed.ProvisionChecks;

/**
 * Supplies a ShopServiceNetwork built from a BffApi by ShopApiModule.INSTANCE.
 */
public final class ShopApiModule_ProvideShopServiceNetworkFactory
    implements InstanceProvider {
  private final InstanceProvider<BffApi> bffApiProvider;

  public ShopApiModule_ProvideShopServiceNetworkFactory(InstanceProvider<BffApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public ShopServiceNetwork get() {
    // bffApiProvider is queried on each call and nothing is cached here, so sharing one instance
    // depends on that provider or the module.
    return ProvisionChecks.requireProvided(ShopApiModule.INSTANCE.provideShopServiceNetwork(bffApiProvider.get()));
  }

  /**
   * Wraps the ExternalProvider with ProviderConverter.adapt before storing it.
   */
  public static ShopApiModule_ProvideShopServiceNetworkFactory create(ExternalProvider<BffApi> bffApiProvider) {
    return new ShopApiModule_ProvideShopServiceNetworkFactory(ProviderConverter.adapt(bffApiProvider));
  }

  public static ShopApiModule_ProvideShopServiceNetworkFactory create(InstanceProvider<BffApi> bffApiProvider) {
    return new ShopApiModule_ProvideShopServiceNetworkFactory(bffApiProvider);
  }

  /** Proxies {@link ShopApiModule#provideShopServiceNetwork(BffApi)}. */
  public static ShopServiceNetwork provideShopServiceNetwork(BffApi bffApi) {
    return ProvisionChecks.requireProvided(ShopApiModule.INSTANCE.provideShopServiceNetwork(bffApi));
  }
}
