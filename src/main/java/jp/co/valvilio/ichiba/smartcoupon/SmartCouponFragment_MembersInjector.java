/*
 * Fills the viewModelFactory field of a SmartCouponFragment. injectMembers pulls a
 * DaggerViewModelFactory from viewModelFactoryProvider and delegates the assignment to the static
 * injectViewModelFactory.
 */
package jp.co.valvilio.ichiba.smartcoupon;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class SmartCouponFragment_MembersInjector implements MembersInjector<SmartCouponFragment> {
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(SmartCouponFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.smartcoupon.SmartCouponFragment.viewModelFactory")
  public static void injectViewModelFactory(SmartCouponFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
