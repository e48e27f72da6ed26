/*
 * Fills in the viewModelFactory field of a SearchFilterItemConditionFragment. injectMembers takes
 * one value from viewModelFactoryProvider and passes it to injectViewModelFactory, which assigns
 * it.
 */
package jp.co.valvilio.ichiba.search.filter.sections.itemcondition;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class SearchFilterItemConditionFragment_MembersInjector implements MembersInjector<SearchFilterItemConditionFragment> {
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(SearchFilterItemConditionFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the fragment field directly, so that field cannot be private; calling this again
   * replaces the earlier factory.
   */
  @InjectedFieldSignature("jp.co.valvilio.ichiba.search.filter.sections.itemcondition.SearchFilterItemConditionFragment.viewModelFactory")
  public static void injectViewModelFactory(SearchFilterItemConditionFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
