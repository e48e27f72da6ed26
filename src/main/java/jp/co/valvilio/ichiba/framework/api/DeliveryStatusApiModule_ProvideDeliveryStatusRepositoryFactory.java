package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.deliverystatus.DeliveryStatusRepository;
import jp.co.valvilio.ichiba.framework.api.service.deliverystatus.DeliveryStatusServiceNetwork;

import unnamed.ProviderAdapters;
import unnamed.Providers;
import unnamed.BindingProvider;
import unnamed.InjectProvider;

/**
 * Builds DeliveryStatusRepository from the delivery-status network service through
 * DeliveryStatusApiModule. Each get() runs the module method again, and no instance is held here.
 */
public final class DeliveryStatusApiModule_ProvideDeliveryStatusRepositoryFactory implements BindingProvider<DeliveryStatusRepository> {
  private final BindingProvider<DeliveryStatusServiceNetwork> networkServiceProvider;

  public DeliveryStatusApiModule_ProvideDeliveryStatusRepositoryFactory(
      BindingProvider<DeliveryStatusServiceNetwork> networkServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public DeliveryStatusRepository get() {
    // The network service is resolved here, at call time, not when the factory is created.
    return provideDeliveryStatusRepository(networkServiceProvider.get());
  }

  public static DeliveryStatusApiModule_ProvideDeliveryStatusRepositoryFactory create(
      InjectProvider<DeliveryStatusServiceNetwork> networkServiceProvider) {
    return new DeliveryStatusApiModule_ProvideDeliveryStatusRepositoryFactory(ProviderAdapters.adapt(networkServiceProvider));
  }

  public static DeliveryStatusApiModule_ProvideDeliveryStatusRepositoryFactory create(
      BindingProvider<DeliveryStatusServiceNetwork> networkServiceProvider) {
    return new DeliveryStatusApiModule_ProvideDeliveryStatusRepositoryFactory(networkServiceProvider);
  }

  public static DeliveryStatusRepository provideDeliveryStatusRepository(
      DeliveryStatusServiceNetwork networkService) {
    // The module's return value goes through checkNotNull before callers see it.
    return Providers.checkNotNull(DeliveryStatusApiModule.INSTANCE.provideDeliveryStatusRepository(networkService));
  }
}
