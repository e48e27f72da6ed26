/*
 * Sets the viewModelFactory field of a PurchaseHistoryInfoDialog: injectMembers takes one
 * DaggerViewModelFactory from viewModelFactoryProvider and passes it to injectViewModelFactory,
 * which assigns it.
 */
package jp.co.valvilio.ichiba.purchasehistory.info;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class PurchaseHistoryInfoDialog_MembersInjector implements MembersInjector<PurchaseHistoryInfoDialog> {
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(PurchaseHistoryInfoDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.purchasehistory.info.PurchaseHistoryInfoDialog.viewModelFactory")
  public static void injectViewModelFactory(PurchaseHistoryInfoDialog instance,
      DaggerViewModelFactory viewModelFactory) {
    // This writes the field directly, so the field must not be private and must be visible from
    // this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
