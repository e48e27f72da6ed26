/*
 * Fills in the view-model factory of a SearchResultMainFragment. injectMembers gets one factory
 * from the provider field and passes it to injectViewModelFactory, which assigns the fragment's
 * viewModelFactory field.
 */
package jp.co.valvilio.ichiba.search.result.main;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class SearchResultMainFragment_MembersInjector implements MembersInjector<SearchResultMainFragment> {
  /**
   * No constructor sets this field, and every injectMembers call reads it, so it must hold a
   * provider before a fragment is injected.
   */
  public Provider<DaggerViewModelFactory> daggerViewModelFactoryProvider;

  @Override
  public void injectMembers(SearchResultMainFragment instance) {
    injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.search.result.main.SearchResultMainFragment.viewModelFactory")
  public static void injectViewModelFactory(SearchResultMainFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
