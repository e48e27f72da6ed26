package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.shippingdetails.ShippingDetailsRepository;
import jp.co.valvilio.ichiba.framework.api.service.shippingdetails.ShippingDetailsServiceCache;
import jp.co.valvilio.ichiba.framework.api.service.shippingdetails.ShippingDetailsServiceNetwork;

import unnamed.ProviderCasts;
import unnamed.ProvisionChecks;
import unnamed.DependencyProvider;
import unnamed.ExternalProvider;

/**
 * Supplies a ShippingDetailsRepository that combines a network service and a cache service, both
 * built elsewhere in ShippingDetailsApiModule.
 */
public final class ShippingDetailsApiModule_ProvideShippingDetailRepositoryFactory implements DependencyProvider {
  private final DependencyProvider<ShippingDetailsServiceNetwork> networkServiceProvider;

  private final DependencyProvider<ShippingDetailsServiceCache> cacheServiceProvider;

  public ShippingDetailsApiModule_ProvideShippingDetailRepositoryFactory(
      DependencyProvider<ShippingDetailsServiceNetwork> networkServiceProvider,
      DependencyProvider<ShippingDetailsServiceCache> cacheServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
  }

  @Override
  public ShippingDetailsRepository get() {
    // Each get() calls both providers, the network service first and then the cache service, and
    // lets the module build a new repository. Any sharing of one instance has to happen in the
    // providers or the module.
    return provideShippingDetailRepository(networkServiceProvider.get(), cacheServiceProvider.get());
  }

  /**
   * Both ExternalProviders are wrapped by ProviderCasts.asDependencyProvider, keeping the
   * network-then-cache order.
   */
  public static ShippingDetailsApiModule_ProvideShippingDetailRepositoryFactory create(
      ExternalProvider<ShippingDetailsServiceNetwork> networkServiceProvider,
      ExternalProvider<ShippingDetailsServiceCache> cacheServiceProvider) {
    return new ShippingDetailsApiModule_ProvideShippingDetailRepositoryFactory(ProviderCasts.asDependencyProvider(networkServiceProvider), ProviderCasts.asDependencyProvider(cacheServiceProvider));
  }

  public static ShippingDetailsApiModule_ProvideShippingDetailRepositoryFactory create(
      DependencyProvider<ShippingDetailsServiceNetwork> networkServiceProvider,
      DependencyProvider<ShippingDetailsServiceCache> cacheServiceProvider) {
    return new ShippingDetailsApiModule_ProvideShippingDetailRepositoryFactory(networkServiceProvider, cacheServiceProvider);
  }

  /**
   * Parameter order is network, then cache, matching the module method. The result passes through
   * ProvisionChecks.checkNotNull.
   */
  public static ShippingDetailsRepository provideShippingDetailRepository(
      ShippingDetailsServiceNetwork networkService, ShippingDetailsServiceCache cacheService) {
    return ProvisionChecks.checkNotNull(ShippingDetailsApiModule.INSTANCE.provideShippingDetailRepository(networkService, cacheService));
  }
}
