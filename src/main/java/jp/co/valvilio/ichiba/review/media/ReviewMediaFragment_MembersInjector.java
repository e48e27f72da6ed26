/*
 * Supplies a ReviewMediaFragment with its DaggerViewModelFactory. injectMembers takes one value
 * from the provider field, which must be set beforehand. The static injectViewModelFactory then
 * writes it into the fragment's viewModelFactory field, replacing any earlier value.
 */
package jp.co.valvilio.ichiba.review.media;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class ReviewMediaFragment_MembersInjector implements MembersInjector<ReviewMediaFragment> {
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(ReviewMediaFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.review.media.ReviewMediaFragment.viewModelFactory")
  public static void injectViewModelFactory(ReviewMediaFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
