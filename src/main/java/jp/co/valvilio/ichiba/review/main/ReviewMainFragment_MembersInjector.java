/*
 * Fills in the viewModelFactory field of a ReviewMainFragment. injectMembers draws one
 * DaggerViewModelFactory from the provider field, which must be set before the call. It hands that
 * value to the static injectViewModelFactory, which assigns it to the fragment.
 */
package jp.co.valvilio.ichiba.review.main;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class ReviewMainFragment_MembersInjector implements MembersInjector<ReviewMainFragment> {
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(ReviewMainFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.review.main.ReviewMainFragment.viewModelFactory")
  public static void injectViewModelFactory(ReviewMainFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
