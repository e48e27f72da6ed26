/*
 * Injects a DaggerViewModelFactory into a SearchFilterReviewFragment's viewModelFactory field. The
 * value is resolved from viewModelFactoryProvider each time injectMembers is called and is
 * assigned through injectViewModelFactory.
 */
package jp.co.valvilio.ichiba.search.filter.sections.review;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class SearchFilterReviewFragment_MembersInjector implements MembersInjector<SearchFilterReviewFragment> {
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  /**
   * viewModelFactoryProvider must be set beforehand; if it is null, this throws
   * NullPointerException.
   */
  @Override
  public void injectMembers(SearchFilterReviewFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.search.filter.sections.review.SearchFilterReviewFragment.viewModelFactory")
  public static void injectViewModelFactory(SearchFilterReviewFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
