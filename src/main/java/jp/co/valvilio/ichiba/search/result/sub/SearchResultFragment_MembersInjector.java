/*
 * Sets the viewModelFactory field of a SearchResultFragment. injectMembers reads one
 * DaggerViewModelFactory from viewModelFactoryProvider and passes it to the static
 * injectViewModelFactory, which assigns the field directly. For that reason the field must be
 * visible from this package.
 */
package jp.co.valvilio.ichiba.search.result.sub;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class SearchResultFragment_MembersInjector implements MembersInjector<SearchResultFragment> {
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(SearchResultFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.search.result.sub.SearchResultFragment.viewModelFactory")
  public static void injectViewModelFactory(SearchResultFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
