/*
 * Writes a DaggerViewModelFactory into a ReviewFragment's viewModelFactory field. injectMembers
 * obtains it from viewModelFactoryProvider and delegates the assignment to injectViewModelFactory.
 */
package jp.co.valvilio.ichiba.shop.top.carea.review;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class ReviewFragment_MembersInjector implements MembersInjector<ReviewFragment> {
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  /**
   * Each injection makes its own call to the provider, so the field must hold a provider before
   * this runs.
   */
  @Override
  public void injectMembers(ReviewFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.shop.top.carea.review.ReviewFragment.viewModelFactory")
  public static void injectViewModelFactory(ReviewFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
