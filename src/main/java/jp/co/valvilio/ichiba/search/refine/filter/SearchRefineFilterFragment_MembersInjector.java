/*
 * Injects the view-model factory into a SearchRefineFilterFragment. injectMembers fetches one
 * factory from the provider field and passes it to injectViewModelFactory, which stores it in the
 * fragment's viewModelFactory field.
 */
package jp.co.valvilio.ichiba.search.refine.filter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class SearchRefineFilterFragment_MembersInjector implements MembersInjector<SearchRefineFilterFragment> {
  /**
   * No constructor assigns this field, yet every injectMembers call reads it, so it has to be set
   * before any fragment is injected.
   */
  public Provider<DaggerViewModelFactory> daggerViewModelFactoryProvider;

  @Override
  public void injectMembers(SearchRefineFilterFragment instance) {
    injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.search.refine.filter.SearchRefineFilterFragment.viewModelFactory")
  public static void injectViewModelFactory(SearchRefineFilterFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
