/*
 * Sets the view-model factory on a SearchMainFragment. injectMembers takes one value from the
 * provider field and hands it to injectViewModelFactory, which writes the fragment's
 * viewModelFactory field.
 */
package jp.co.valvilio.ichiba.search.main;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class SearchMainFragment_MembersInjector implements MembersInjector<SearchMainFragment> {
  /**
   * No constructor here sets this field, and injectMembers reads it on every call, so it must hold
   * a provider before injection runs.
   */
  public Provider<DaggerViewModelFactory> daggerViewModelFactoryProvider;

  @Override
  public void injectMembers(SearchMainFragment instance) {
    injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.search.main.SearchMainFragment.viewModelFactory")
  public static void injectViewModelFactory(SearchMainFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
