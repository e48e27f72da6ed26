/*
 * Supplies a PurchaseHistoryServiceNetwork around a BffApi, which is taken from bffApiProvider on
 * each get() and passed to the companion provider method on PurchaseHistoryModule.
 */
package jp.co.valvilio.ichiba.purchasehistory.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.purchasehistory.services.PurchaseHistoryServiceNetwork;

public final class PurchaseHistoryModule_Companion_ProvidePurchaseHistoryServiceNetworkFactory implements Factory<PurchaseHistoryServiceNetwork> {
  public Provider<BffApi> bffApiProvider;

  @Override
  public PurchaseHistoryServiceNetwork get() {
    return provideServiceNetwork(bffApiProvider.get());
  }

  public static PurchaseHistoryServiceNetwork provideServiceNetwork(BffApi bffApi) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNull(PurchaseHistoryModule.Companion.providePurchaseHistoryServiceNetwork(bffApi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
