/*
 * Supplies a ShippingDetailsRepository to Dagger by taking a service network from a Provider,
 * passing it to the module companion's provider method, and rejecting a null result. This class
 * has no constructor argument or create method, so serviceNetworkProvider must be assigned before
 * get is called.
 */
package jp.co.valvilio.ichiba.shippingdetails.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.shippingdetails.repository.ShippingDetailsRepository;
import jp.co.valvilio.ichiba.shippingdetails.service.ShippingDetailsServiceNetwork;

public final class ShippingDetailsModule_Companion_ProvideShippingDetailsRepositoryFactory implements Factory<ShippingDetailsRepository> {
  public Provider<ShippingDetailsServiceNetwork> serviceNetworkProvider;

  @Override
  public ShippingDetailsRepository get() {
    // Each call asks the provider again, so whether the network object is shared depends on that
    // provider.
    return provideRepository(serviceNetworkProvider.get());
  }

  public static ShippingDetailsRepository provideRepository(ShippingDetailsServiceNetwork serviceNetwork) {
    return Preconditions.checkNotNull(ShippingDetailsModule.Companion.provideShippingDetailsRepository(serviceNetwork), "Cannot return null from a non-@Nullable @Provides method");
  }
}
