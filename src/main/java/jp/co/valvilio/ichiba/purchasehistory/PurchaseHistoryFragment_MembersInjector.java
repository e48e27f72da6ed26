/*
 * Sets the viewModelFactory field of a PurchaseHistoryFragment through Dagger's MembersInjector
 * interface. injectMembers takes one DaggerViewModelFactory from the held provider and passes it
 * to the static injectViewModelFactory, which writes the field.
 */
package jp.co.valvilio.ichiba.purchasehistory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class PurchaseHistoryFragment_MembersInjector
    implements MembersInjector<PurchaseHistoryFragment> {
  /**
   * This field is not final and no constructor assigns it, so it must be set before injectMembers
   * runs, or the get call throws NullPointerException.
   */
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(PurchaseHistoryFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.purchasehistory.PurchaseHistoryFragment.viewModelFactory")
  public static void injectViewModelFactory(
      PurchaseHistoryFragment instance, DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
