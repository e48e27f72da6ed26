package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.shop.ShopRepository;
import jp.co.valvilio.ichiba.framework.api.service.shop.ShopMainServiceLocal;
import jp.co.valvilio.ichiba.framework.api.service.shop.ShopServiceNetwork;

import unnamed.ExternalProvider;
import unnamed.InstanceProvider;
import unnamed.ProviderConverter;
import unnamed.ProvisionChecks;

/**
 * Supplies a ShopRepository by passing the local and network shop services to
 * ShopApiModule.INSTANCE. No built repository is kept here, so any reuse is decided outside this
 * class.
 */
public final class ShopApiModule_ProvideShopRepositoryFactory implements InstanceProvider {
  private final InstanceProvider<ShopServiceNetwork> networkServiceProvider;

  private final InstanceProvider<ShopMainServiceLocal> mainLocalServiceProvider;

  /**
   * Parameters come in the module method's order: local first, then network. The fields are
   * declared the other way round.
   */
  public ShopApiModule_ProvideShopRepositoryFactory(
      InstanceProvider<ShopMainServiceLocal> mainLocalServiceProvider,
      InstanceProvider<ShopServiceNetwork> networkServiceProvider) {
    this.mainLocalServiceProvider = mainLocalServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public ShopRepository get() {
    // Both providers are asked again on every call. The local service is resolved first because
    // Java evaluates arguments left to right.
    return ProvisionChecks.requireProvided(
        ShopApiModule.INSTANCE.provideShopRepository(mainLocalServiceProvider.get(), networkServiceProvider.get()));
  }

  /**
   * ExternalProvider inputs are wrapped with ProviderConverter.adapt. The InstanceProvider
   * overload below stores its arguments as given.
   */
  public static ShopApiModule_ProvideShopRepositoryFactory create(
      ExternalProvider<ShopMainServiceLocal> mainLocalServiceProvider,
      ExternalProvider<ShopServiceNetwork> networkServiceProvider) {
    return new ShopApiModule_ProvideShopRepositoryFactory(
        ProviderConverter.adapt(mainLocalServiceProvider), ProviderConverter.adapt(networkServiceProvider));
  }

  public static ShopApiModule_ProvideShopRepositoryFactory create(
      InstanceProvider<ShopMainServiceLocal> mainLocalServiceProvider,
      InstanceProvider<ShopServiceNetwork> networkServiceProvider) {
    return new ShopApiModule_ProvideShopRepositoryFactory(mainLocalServiceProvider, networkServiceProvider);
  }

  /** Proxies {@link ShopApiModule#provideShopRepository(ShopMainServiceLocal, ShopServiceNetwork)}. */
  public static ShopRepository provideShopRepository(
      ShopMainServiceLocal mainLocalService, ShopServiceNetwork networkService) {
    return ProvisionChecks.requireProvided(
        ShopApiModule.INSTANCE.provideShopRepository(mainLocalService, networkService));
  }
}
