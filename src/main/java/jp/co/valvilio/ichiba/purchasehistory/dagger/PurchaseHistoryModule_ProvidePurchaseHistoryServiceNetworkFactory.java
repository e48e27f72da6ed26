/*
 * Supplies a PurchaseHistoryServiceNetwork built around a BffApi through PurchaseHistoryModule's
 * static provider method. The BffApi provider is set once in the constructor or in create, and
 * get() reads it on each call. provideServiceNetwork can also be called directly with a BffApi. On
 * both paths, a null from the module is rejected with a NullPointerException.
 */
package jp.co.valvilio.ichiba.purchasehistory.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.purchasehistory.services.PurchaseHistoryServiceNetwork;

public final class PurchaseHistoryModule_ProvidePurchaseHistoryServiceNetworkFactory implements Factory<PurchaseHistoryServiceNetwork> {
  public final Provider<BffApi> bffApiProvider;

  public PurchaseHistoryModule_ProvidePurchaseHistoryServiceNetworkFactory(
      Provider<BffApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public PurchaseHistoryServiceNetwork get() {
    return provideServiceNetwork(bffApiProvider.get());
  }

  public static PurchaseHistoryModule_ProvidePurchaseHistoryServiceNetworkFactory create(
      Provider<BffApi> bffApiProvider) {
    return new PurchaseHistoryModule_ProvidePurchaseHistoryServiceNetworkFactory(bffApiProvider);
  }

  public static PurchaseHistoryServiceNetwork provideServiceNetwork(BffApi bffApi) {
    return Preconditions.checkNotNull(PurchaseHistoryModule.providePurchaseHistoryServiceNetwork(bffApi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
