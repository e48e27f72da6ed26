/*
 * Supplies a ShippingDetailsRepository combining a ShippingDetailsServiceNetwork and a
 * ShippingDetailsServiceCache. The constructor and create only keep the two providers. get fetches
 * the network service first and the cache service second, then forwards both through the static
 * provideShippingDetailRepository to ShippingDetailsApiModule.INSTANCE, whose result must not be
 * null.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.shippingdetails.ShippingDetailsRepository;
import jp.co.valvilio.ichiba.framework.api.service.shippingdetails.ShippingDetailsServiceCache;
import jp.co.valvilio.ichiba.framework.api.service.shippingdetails.ShippingDetailsServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShippingDetailsApiModule_ProvideShippingDetailRepositoryFactory implements Factory {
  private final Provider<ShippingDetailsServiceNetwork> networkServiceProvider;

  private final Provider<ShippingDetailsServiceCache> cacheServiceProvider;

  public ShippingDetailsApiModule_ProvideShippingDetailRepositoryFactory(
      Provider<ShippingDetailsServiceNetwork> networkServiceProvider,
      Provider<ShippingDetailsServiceCache> cacheServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
  }

  @Override
  public ShippingDetailsRepository get() {
    // Both providers are asked again on every call. Whether repositories share a network or cache
    // service depends on how those providers are scoped.
    return provideShippingDetailRepository(networkServiceProvider.get(), cacheServiceProvider.get());
  }

  public static ShippingDetailsApiModule_ProvideShippingDetailRepositoryFactory create(
      Provider<ShippingDetailsServiceNetwork> networkServiceProvider,
      Provider<ShippingDetailsServiceCache> cacheServiceProvider) {
    return new ShippingDetailsApiModule_ProvideShippingDetailRepositoryFactory(networkServiceProvider, cacheServiceProvider);
  }

  public static ShippingDetailsRepository provideShippingDetailRepository(
      ShippingDetailsServiceNetwork networkService, ShippingDetailsServiceCache cacheService) {
    // A null repository from the module raises a NullPointerException here, whether this is
    // reached through get or called directly.
    return Preconditions.checkNotNullFromProvides(ShippingDetailsApiModule.INSTANCE.provideShippingDetailRepository(networkService, cacheService));
  }
}
