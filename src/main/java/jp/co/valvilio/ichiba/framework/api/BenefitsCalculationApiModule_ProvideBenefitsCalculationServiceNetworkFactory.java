/*
 * Yields a BenefitsCalculationServiceNetwork for Dagger by handing the BffApi from its provider to
 * the BenefitsCalculationApiModule singleton.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.service.benefitscalculation.BenefitsCalculationServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BenefitsCalculationApiModule_ProvideBenefitsCalculationServiceNetworkFactory implements Factory {
  private final Provider<BffApi> bffApiProvider;

  public static BenefitsCalculationApiModule_ProvideBenefitsCalculationServiceNetworkFactory create(
      Provider<BffApi> bffApiProvider) {
    return new BenefitsCalculationApiModule_ProvideBenefitsCalculationServiceNetworkFactory(bffApiProvider);
  }

  @Override
  public BenefitsCalculationServiceNetwork get() {
    // The BffApi is requested from its provider on every call, so this factory holds no service
    // instance between calls.
    return provideBenefitsCalculationServiceNetwork(bffApiProvider.get());
  }

  public BenefitsCalculationApiModule_ProvideBenefitsCalculationServiceNetworkFactory(
      Provider<BffApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  public static BenefitsCalculationServiceNetwork provideBenefitsCalculationServiceNetwork(
      BffApi bffApi) {
    // This method is static, so it can be called with a ready BffApi without building the factory.
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(BenefitsCalculationApiModule.INSTANCE.provideBenefitsCalculationServiceNetwork(bffApi));
  }
}
