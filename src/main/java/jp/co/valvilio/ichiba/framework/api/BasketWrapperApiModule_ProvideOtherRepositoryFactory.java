package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.basketwrapper.BasketWrapperRepository;
import jp.co.valvilio.ichiba.framework.api.service.basketwrapper.BasketWrapperServiceNetwork;

import unnamed.ProviderAdapter;
import unnamed.ProvisionChecks;
import unnamed.ValueProvider;
import unnamed.InjectProvider;

/**
 * Supplies a BasketWrapperRepository from BasketWrapperApiModule.INSTANCE.provideOtherRepository,
 * fed by a BasketWrapperServiceNetwork provider.
 */
public final class BasketWrapperApiModule_ProvideOtherRepositoryFactory implements ValueProvider {
  private final ValueProvider<BasketWrapperServiceNetwork> localServiceProvider;

  public static BasketWrapperApiModule_ProvideOtherRepositoryFactory create(
      InjectProvider<BasketWrapperServiceNetwork> localServiceProvider) {
    return new BasketWrapperApiModule_ProvideOtherRepositoryFactory(ProviderAdapter.adapt(localServiceProvider));
  }

  public static BasketWrapperApiModule_ProvideOtherRepositoryFactory create(
      ValueProvider<BasketWrapperServiceNetwork> localServiceProvider) {
    return new BasketWrapperApiModule_ProvideOtherRepositoryFactory(localServiceProvider);
  }

  @Override
  public BasketWrapperRepository get() {
    // The network service is fetched on every get(), so whether instances are shared depends on
    // the provider passed in, not on this class.
    return provideOtherRepository(localServiceProvider.get());
  }

  public BasketWrapperApiModule_ProvideOtherRepositoryFactory(
      ValueProvider<BasketWrapperServiceNetwork> localServiceProvider) {
    this.localServiceProvider = localServiceProvider;
  }

  public static BasketWrapperRepository provideOtherRepository(
      BasketWrapperServiceNetwork localService) {
    // Static form for callers that already hold the service. The result goes through the same
    // ProvisionChecks.checkNotNull as get().
    return ProvisionChecks.checkNotNull(BasketWrapperApiModule.INSTANCE.provideOtherRepository(localService));
  }
}
