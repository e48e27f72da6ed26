/*
 * Sets a SearchFilterSortingFragment's viewModelFactory field. injectMembers fetches the value
 * from viewModelFactoryProvider and delegates the assignment to injectViewModelFactory, which can
 * also be called directly with a ready factory.
 */
package jp.co.valvilio.ichiba.search.filter.sections.sorttype.activity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class SearchFilterSortingFragment_MembersInjector implements MembersInjector<SearchFilterSortingFragment> {
  /**
   * Stays null until the caller assigns it, and injectMembers dereferences it.
   */
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(SearchFilterSortingFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.search.filter.sections.sorttype.activity.SearchFilterSortingFragment.viewModelFactory")
  public static void injectViewModelFactory(SearchFilterSortingFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
