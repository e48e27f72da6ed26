/*
 * Sets the viewModelFactory field of a ReviewShopFilterFragment. injectMembers takes one
 * DaggerViewModelFactory from the provider field, which must be set before the first call, and
 * passes it to the static injectViewModelFactory. A second call overwrites the field with whatever
 * the provider returns then.
 */
package jp.co.valvilio.ichiba.review.shop.filter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class ReviewShopFilterFragment_MembersInjector implements MembersInjector<ReviewShopFilterFragment> {
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(ReviewShopFilterFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.review.shop.filter.ReviewShopFilterFragment.viewModelFactory")
  public static void injectViewModelFactory(ReviewShopFilterFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
