/*
 * Supplies a ShopRepository built by ShopApiModule from a local main service and a network
 * service. get pulls one instance from each stored provider, local first and then network, hands
 * both to provideShopRepository, and rejects a null result with a NullPointerException. The
 * constructor and create take the providers in that same order. The static method does the same
 * build for callers that already hold both services.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.shop.ShopRepository;
import jp.co.valvilio.ichiba.framework.api.service.shop.ShopMainServiceLocal;
import jp.co.valvilio.ichiba.framework.api.service.shop.ShopServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShopApiModule_ProvideShopRepositoryFactory implements Factory {
  private final Provider<ShopServiceNetwork> networkServiceProvider;

  private final Provider<ShopMainServiceLocal> mainLocalServiceProvider;

  /**
   * Parameters come local service first and network service second, the reverse of the field
   * declarations; create passes them in this order.
   */
  public ShopApiModule_ProvideShopRepositoryFactory(
      Provider<ShopMainServiceLocal> mainLocalServiceProvider,
      Provider<ShopServiceNetwork> networkServiceProvider) {
    this.mainLocalServiceProvider = mainLocalServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  /**
   * Both providers are resolved again on each call and nothing is cached here, so each call runs
   * the module method anew.
   */
  @Override
  public ShopRepository get() {
    return Preconditions.checkNotNullFromProvides(
        ShopApiModule.INSTANCE.provideShopRepository(mainLocalServiceProvider.get(), networkServiceProvider.get()));
  }

  public static ShopApiModule_ProvideShopRepositoryFactory create(
      Provider<ShopMainServiceLocal> mainLocalServiceProvider,
      Provider<ShopServiceNetwork> networkServiceProvider) {
    return new ShopApiModule_ProvideShopRepositoryFactory(mainLocalServiceProvider, networkServiceProvider);
  }

  /** Proxies {@link ShopApiModule#provideShopRepository(ShopMainServiceLocal, ShopServiceNetwork)}. */
  public static ShopRepository provideShopRepository(
      ShopMainServiceLocal mainLocalService, ShopServiceNetwork networkService) {
    return Preconditions.checkNotNullFromProvides(
        ShopApiModule.INSTANCE.provideShopRepository(mainLocalService, networkService));
  }
}
