/*
 * Supplies a SearchRefineMainFragment with its view-model factory. injectMembers draws one factory
 * from the provider field and hands it to injectViewModelFactory, which writes the fragment's
 * viewModelFactory field.
 */
package jp.co.valvilio.ichiba.search.refine.main;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class SearchRefineMainFragment_MembersInjector implements MembersInjector<SearchRefineMainFragment> {
  /**
   * Not assigned by any constructor and read on each injectMembers call, so it needs a provider
   * before injection happens.
   */
  public Provider<DaggerViewModelFactory> daggerViewModelFactoryProvider;

  @Override
  public void injectMembers(SearchRefineMainFragment instance) {
    injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.search.refine.main.SearchRefineMainFragment.viewModelFactory")
  public static void injectViewModelFactory(SearchRefineMainFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
