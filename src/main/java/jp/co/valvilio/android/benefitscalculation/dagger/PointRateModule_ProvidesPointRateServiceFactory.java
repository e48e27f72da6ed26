/*
 * Supplies a PointRateService by passing a PointRateServiceNetwork from its provider to the
 * providePointRateService method of PointRateModule. create only wraps the module and provider,
 * while get resolves the network and calls the module again on every call. The static
 * providePointRateService throws a NullPointerException with the given message when the module
 * returns null.
 */
package jp.co.valvilio.android.benefitscalculation.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.benefitscalculation.service.PointRateService;
import jp.co.valvilio.android.benefitscalculation.service.PointRateServiceNetwork;

public final class PointRateModule_ProvidesPointRateServiceFactory implements Factory<PointRateService> {
  public final PointRateModule module;

  public final Provider<PointRateServiceNetwork> networkProvider;

  public PointRateModule_ProvidesPointRateServiceFactory(PointRateModule module,
      Provider<PointRateServiceNetwork> networkProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
  }

  @Override
  public PointRateService get() {
    return providePointRateService(module, networkProvider.get());
  }

  public static PointRateModule_ProvidesPointRateServiceFactory create(PointRateModule module,
      Provider<PointRateServiceNetwork> networkProvider) {
    return new PointRateModule_ProvidesPointRateServiceFactory(module, networkProvider);
  }

  public static PointRateService providePointRateService(PointRateModule instance,
      PointRateServiceNetwork network) {
    return Preconditions.checkNotNull(instance.providePointRateService(network), "Cannot return null from a non-@Nullable @Provides method");
  }
}
