/*
 * Dagger factory that assembles a ShippingDetailRepository from a network service and a cache
 * service. get resolves both from their providers and passes them, network first, to
 * ShippingDetailApiModule.INSTANCE. The static provide method takes the two services directly, and
 * create just calls the constructor.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.shippingdetail.ShippingDetailRepository;
import jp.co.valvilio.ichiba.framework.api.service.shippingdetail.ShippingDetailServiceCache;
import jp.co.valvilio.ichiba.framework.api.service.shippingdetail.ShippingDetailServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShippingDetailApiModule_ProvideShippingDetailRepositoryFactory implements Factory<ShippingDetailRepository> {
  /**
   * Supplies the network-side service, which is the first argument to the module method.
   */
  private final Provider<ShippingDetailServiceNetwork> networkServiceProvider;

  private final Provider<ShippingDetailServiceCache> cacheServiceProvider;

  public ShippingDetailApiModule_ProvideShippingDetailRepositoryFactory(
      Provider<ShippingDetailServiceNetwork> networkServiceProvider,
      Provider<ShippingDetailServiceCache> cacheServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
  }

  @Override
  public ShippingDetailRepository get() {
    // The network provider is called before the cache provider, so any side effects of building
    // them happen in that order.
    return provideShippingDetailRepository(networkServiceProvider.get(), cacheServiceProvider.get());
  }

  public static ShippingDetailApiModule_ProvideShippingDetailRepositoryFactory create(
      Provider<ShippingDetailServiceNetwork> networkServiceProvider,
      Provider<ShippingDetailServiceCache> cacheServiceProvider) {
    return new ShippingDetailApiModule_ProvideShippingDetailRepositoryFactory(networkServiceProvider, cacheServiceProvider);
  }

  public static ShippingDetailRepository provideShippingDetailRepository(
      ShippingDetailServiceNetwork networkService, ShippingDetailServiceCache cacheService) {
    // A null repository from the module is turned into an exception instead of being returned.
    return Preconditions.checkNotNullFromProvides(ShippingDetailApiModule.INSTANCE.provideShippingDetailRepository(networkService, cacheService));
  }
}
