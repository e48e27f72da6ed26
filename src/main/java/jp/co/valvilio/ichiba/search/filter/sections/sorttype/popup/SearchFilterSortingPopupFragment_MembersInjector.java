/*
 * Populates the viewModelFactory field of a SearchFilterSortingPopupFragment. injectMembers
 * obtains a DaggerViewModelFactory from viewModelFactoryProvider and passes it to
 * injectViewModelFactory, which assigns the field directly.
 */
package jp.co.valvilio.ichiba.search.filter.sections.sorttype.popup;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class SearchFilterSortingPopupFragment_MembersInjector implements MembersInjector<SearchFilterSortingPopupFragment> {
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(SearchFilterSortingPopupFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Repeated calls replace the stored factory; the annotation string identifies the target field
   * by its fully qualified name.
   */
  @InjectedFieldSignature("jp.co.valvilio.ichiba.search.filter.sections.sorttype.popup.SearchFilterSortingPopupFragment.viewModelFactory")
  public static void injectViewModelFactory(SearchFilterSortingPopupFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
