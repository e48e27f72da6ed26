/*
 * Sets the viewModelFactory field of a SearchFilterAsurakuFragment from a stored provider.
 * injectMembers reads the provider and delegates to the static injectViewModelFactory, which
 * writes the field directly.
 */
package jp.co.valvilio.ichiba.search.filter.sections.asuraku;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class SearchFilterAsurakuFragment_MembersInjector implements MembersInjector<SearchFilterAsurakuFragment> {
  /**
   * Must be assigned before injectMembers runs, because it is dereferenced on each call.
   */
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(SearchFilterAsurakuFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.search.filter.sections.asuraku.SearchFilterAsurakuFragment.viewModelFactory")
  public static void injectViewModelFactory(SearchFilterAsurakuFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
