/*
 * Assigns a DaggerViewModelFactory to a CouponFragment's viewModelFactory field. injectMembers
 * pulls the factory from viewModelFactoryProvider and delegates the write to the static
 * injectViewModelFactory.
 */
package jp.co.valvilio.ichiba.shop.top.carea.coupon;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class CouponFragment_MembersInjector implements MembersInjector<CouponFragment> {
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  /**
   * Calls get() on the provider for each fragment injected, so the provider field must be set
   * first.
   */
  @Override
  public void injectMembers(CouponFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.shop.top.carea.coupon.CouponFragment.viewModelFactory")
  public static void injectViewModelFactory(CouponFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
