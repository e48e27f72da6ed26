/*
 * Gives a ReviewShopMainFragment its view model factory. injectMembers draws one
 * DaggerViewModelFactory from the public provider field, which must be set first. The static
 * injectViewModelFactory stores it in the fragment's viewModelFactory field, so it can also inject
 * a value the caller already holds.
 */
package jp.co.valvilio.ichiba.review.shop.main;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class ReviewShopMainFragment_MembersInjector implements MembersInjector<ReviewShopMainFragment> {
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(ReviewShopMainFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.review.shop.main.ReviewShopMainFragment.viewModelFactory")
  public static void injectViewModelFactory(ReviewShopMainFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
