/*
 * Gives a SearchRefineHistoryFragment its view-model factory. injectMembers reads the provider
 * field once and passes the result to injectViewModelFactory, which assigns the fragment's
 * viewModelFactory field.
 */
package jp.co.valvilio.ichiba.search.refine.history;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class SearchRefineHistoryFragment_MembersInjector implements MembersInjector<SearchRefineHistoryFragment> {
  /**
   * Left unset by construction and read by every injectMembers call, so a provider must be placed
   * here before any fragment is injected.
   */
  public Provider<DaggerViewModelFactory> daggerViewModelFactoryProvider;

  @Override
  public void injectMembers(SearchRefineHistoryFragment instance) {
    injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.search.refine.history.SearchRefineHistoryFragment.viewModelFactory")
  public static void injectViewModelFactory(SearchRefineHistoryFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
