/*
 * Sets the viewModelFactory field of a PurchaseHistorySearchFragment: injectMembers gets a
 * DaggerViewModelFactory from viewModelFactoryProvider on every call and passes it to
 * injectViewModelFactory, which assigns it to the field.
 */
package jp.co.valvilio.ichiba.purchasehistory.search;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class PurchaseHistorySearchFragment_MembersInjector implements MembersInjector<PurchaseHistorySearchFragment> {
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(PurchaseHistorySearchFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.purchasehistory.search.PurchaseHistorySearchFragment.viewModelFactory")
  public static void injectViewModelFactory(PurchaseHistorySearchFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    // Any value already in the field is overwritten, and no null check is made.
    instance.viewModelFactory = viewModelFactory;
  }
}
