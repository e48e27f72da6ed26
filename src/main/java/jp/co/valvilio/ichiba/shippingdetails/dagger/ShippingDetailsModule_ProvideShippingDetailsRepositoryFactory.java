/*
 * Dagger factory for ShippingDetailsRepository. create or the constructor stores the service
 * network provider once, and each get pulls a value from it and sends it through the static
 * provideRepository. provideRepository calls the module's static provider method and refuses a
 * null result. Callers that already hold a network object can skip the provider and call
 * provideRepository directly.
 */
package jp.co.valvilio.ichiba.shippingdetails.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.shippingdetails.repository.ShippingDetailsRepository;
import jp.co.valvilio.ichiba.shippingdetails.service.ShippingDetailsServiceNetwork;

public final class ShippingDetailsModule_ProvideShippingDetailsRepositoryFactory implements Factory<ShippingDetailsRepository> {
  public final Provider<ShippingDetailsServiceNetwork> serviceNetworkProvider;

  public ShippingDetailsModule_ProvideShippingDetailsRepositoryFactory(
      Provider<ShippingDetailsServiceNetwork> serviceNetworkProvider) {
    this.serviceNetworkProvider = serviceNetworkProvider;
  }

  @Override
  public ShippingDetailsRepository get() {
    // The provider is queried on every call, so any reuse of the network object comes from the
    // provider itself.
    return provideRepository(serviceNetworkProvider.get());
  }

  public static ShippingDetailsModule_ProvideShippingDetailsRepositoryFactory create(
      Provider<ShippingDetailsServiceNetwork> serviceNetworkProvider) {
    return new ShippingDetailsModule_ProvideShippingDetailsRepositoryFactory(serviceNetworkProvider);
  }

  public static ShippingDetailsRepository provideRepository(ShippingDetailsServiceNetwork serviceNetwork) {
    // checkNotNull throws a NullPointerException carrying this message when the module returns
    // null, so get either returns a repository or throws.
    return Preconditions.checkNotNull(ShippingDetailsModule.provideShippingDetailsRepository(serviceNetwork), "Cannot return null from a non-@Nullable @Provides method");
  }
}
