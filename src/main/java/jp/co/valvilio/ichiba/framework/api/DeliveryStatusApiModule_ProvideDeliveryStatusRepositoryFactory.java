/*
 * Supplies a DeliveryStatusRepository built on a DeliveryStatusServiceNetwork. create only stores
 * the provider, and the network service is not requested until get runs. get then forwards it to
 * the static provide method, which delegates to DeliveryStatusApiModule.INSTANCE.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.deliverystatus.DeliveryStatusRepository;
import jp.co.valvilio.ichiba.framework.api.service.deliverystatus.DeliveryStatusServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeliveryStatusApiModule_ProvideDeliveryStatusRepositoryFactory implements Factory<DeliveryStatusRepository> {
  private final Provider<DeliveryStatusServiceNetwork> networkServiceProvider;

  public DeliveryStatusApiModule_ProvideDeliveryStatusRepositoryFactory(
      Provider<DeliveryStatusServiceNetwork> networkServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public DeliveryStatusRepository get() {
    // Each call asks the provider again, so whether instances are shared depends on that provider,
    // not on this factory.
    return provideDeliveryStatusRepository(networkServiceProvider.get());
  }

  public static DeliveryStatusApiModule_ProvideDeliveryStatusRepositoryFactory create(
      Provider<DeliveryStatusServiceNetwork> networkServiceProvider) {
    return new DeliveryStatusApiModule_ProvideDeliveryStatusRepositoryFactory(networkServiceProvider);
  }

  public static DeliveryStatusRepository provideDeliveryStatusRepository(
      DeliveryStatusServiceNetwork networkService) {
    // A null result from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DeliveryStatusApiModule.INSTANCE.provideDeliveryStatusRepository(networkService));
  }
}
