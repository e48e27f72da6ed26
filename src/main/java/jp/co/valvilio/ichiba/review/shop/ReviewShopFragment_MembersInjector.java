/*
 * Assigns a DaggerViewModelFactory to a ReviewShopFragment. injectMembers obtains it from the
 * public provider field, which must be set before use, and delegates to the static
 * injectViewModelFactory. That method writes the value into the fragment's viewModelFactory field
 * and can be called on its own with a ready value.
 */
package jp.co.valvilio.ichiba.review.shop;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class ReviewShopFragment_MembersInjector implements MembersInjector<ReviewShopFragment> {
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(ReviewShopFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.review.shop.ReviewShopFragment.viewModelFactory")
  public static void injectViewModelFactory(ReviewShopFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
