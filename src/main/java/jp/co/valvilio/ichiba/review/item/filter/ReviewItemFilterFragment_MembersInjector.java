/*
 * Gives a ReviewItemFilterFragment its view model factory. injectMembers reads one
 * DaggerViewModelFactory from the public provider field, which has to be set first. The static
 * injectViewModelFactory stores it in the fragment's viewModelFactory field, and its static form
 * lets callers inject a value they already hold.
 */
package jp.co.valvilio.ichiba.review.item.filter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class ReviewItemFilterFragment_MembersInjector implements MembersInjector<ReviewItemFilterFragment> {
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(ReviewItemFilterFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.review.item.filter.ReviewItemFilterFragment.viewModelFactory")
  public static void injectViewModelFactory(ReviewItemFilterFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
