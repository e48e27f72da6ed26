/*
 * Supplies a PointRateServiceNetwork by calling providePointRateServiceNetwork on PointRateModule
 * with the BffApi from its provider. get resolves the BffApi and calls the module on every call,
 * and the static helper turns a null result into a NullPointerException carrying the given
 * message, so callers never receive null.
 */
package jp.co.valvilio.android.benefitscalculation.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.benefitscalculation.service.PointRateServiceNetwork;
import jp.co.valvilio.ichiba.bff.BffApi;

public final class PointRateModule_ProvidesPointRateServiceNetworkFactory implements Factory<PointRateServiceNetwork> {
  public final PointRateModule module;

  public final Provider<BffApi> apiProvider;

  public PointRateModule_ProvidesPointRateServiceNetworkFactory(PointRateModule module,
      Provider<BffApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public PointRateServiceNetwork get() {
    return providePointRateServiceNetwork(module, apiProvider.get());
  }

  public static PointRateModule_ProvidesPointRateServiceNetworkFactory create(
      PointRateModule module, Provider<BffApi> apiProvider) {
    return new PointRateModule_ProvidesPointRateServiceNetworkFactory(module, apiProvider);
  }

  public static PointRateServiceNetwork providePointRateServiceNetwork(PointRateModule instance,
      BffApi api) {
    return Preconditions.checkNotNull(instance.providePointRateServiceNetwork(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
