/*
 * Fills the viewModelFactory field of a CouponFragment after the fragment has been created.
 * injectMembers fetches a DaggerViewModelFactory from the stored provider. It hands that value to
 * the static injectViewModelFactory, which writes the field directly.
 */
package jp.co.valvilio.ichiba.coupon;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class CouponFragment_MembersInjector
    implements MembersInjector<CouponFragment> {
  public final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  public CouponFragment_MembersInjector(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CouponFragment> create(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    return new CouponFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CouponFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the field this method assigns. The write overwrites any earlier value,
   * and it needs the field to be visible from this package.
   */
  @InjectedFieldSignature("jp.co.valvilio.ichiba.coupon.CouponFragment.viewModelFactory")
  public static void injectViewModelFactory(CouponFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
