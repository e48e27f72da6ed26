/*
 * Sets the viewModelFactory field of a SearchSuggestionFragment. injectMembers takes one
 * DaggerViewModelFactory from viewModelFactoryProvider and passes it to the static
 * injectViewModelFactory, which writes the field directly. The field therefore has to be
 * accessible from this package.
 */
package jp.co.valvilio.ichiba.search.suggestion;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class SearchSuggestionFragment_MembersInjector implements MembersInjector<SearchSuggestionFragment> {
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(SearchSuggestionFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.search.suggestion.SearchSuggestionFragment.viewModelFactory")
  public static void injectViewModelFactory(SearchSuggestionFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
