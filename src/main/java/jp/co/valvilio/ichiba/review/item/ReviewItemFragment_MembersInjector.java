/*
 * Sets the viewModelFactory field of a ReviewItemFragment. injectMembers takes one
 * DaggerViewModelFactory from the provider field, which must be assigned before the first call. It
 * passes the value to the static injectViewModelFactory, which writes it straight into the
 * fragment.
 */
package jp.co.valvilio.ichiba.review.item;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class ReviewItemFragment_MembersInjector implements MembersInjector<ReviewItemFragment> {
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(ReviewItemFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.review.item.ReviewItemFragment.viewModelFactory")
  public static void injectViewModelFactory(ReviewItemFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
