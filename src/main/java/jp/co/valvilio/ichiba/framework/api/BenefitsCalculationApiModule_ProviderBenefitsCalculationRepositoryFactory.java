/*
 * Assembles a BenefitsCalculationRepository for Dagger from a BenefitsCalculationServiceNetwork
 * and a BenefitsCalculationServiceCache. Both are drawn from providers and passed to
 * providerBenefitsCalculationRepository on the BenefitsCalculationApiModule singleton.
 * Construction only stores the two providers, so neither service is resolved until get() is
 * called, and then on each call.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.benefitscalculation.BenefitsCalculationRepository;
import jp.co.valvilio.ichiba.framework.api.service.benefitscalculation.BenefitsCalculationServiceCache;
import jp.co.valvilio.ichiba.framework.api.service.benefitscalculation.BenefitsCalculationServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BenefitsCalculationApiModule_ProviderBenefitsCalculationRepositoryFactory implements Factory {
  private final Provider<BenefitsCalculationServiceNetwork> networkServiceProvider;

  private final Provider<BenefitsCalculationServiceCache> cacheServiceProvider;

  public static BenefitsCalculationApiModule_ProviderBenefitsCalculationRepositoryFactory create(
      Provider<BenefitsCalculationServiceNetwork> networkServiceProvider,
      Provider<BenefitsCalculationServiceCache> cacheServiceProvider) {
    return new BenefitsCalculationApiModule_ProviderBenefitsCalculationRepositoryFactory(networkServiceProvider, cacheServiceProvider);
  }

  @Override
  public BenefitsCalculationRepository get() {
    // The network service is fetched before the cache service because arguments are evaluated left
    // to right. If the first provider throws, the second is never asked.
    return providerBenefitsCalculationRepository(networkServiceProvider.get(), cacheServiceProvider.get());
  }

  public BenefitsCalculationApiModule_ProviderBenefitsCalculationRepositoryFactory(
      Provider<BenefitsCalculationServiceNetwork> networkServiceProvider,
      Provider<BenefitsCalculationServiceCache> cacheServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
  }

  public static BenefitsCalculationRepository providerBenefitsCalculationRepository(
      BenefitsCalculationServiceNetwork networkService,
      BenefitsCalculationServiceCache cacheService) {
    // The name matches the module method it forwards to, including the "provider" spelling. A null
    // result throws NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(BenefitsCalculationApiModule.INSTANCE.providerBenefitsCalculationRepository(networkService, cacheService));
  }
}
