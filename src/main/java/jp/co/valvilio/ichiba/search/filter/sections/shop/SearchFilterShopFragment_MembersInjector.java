/*
 * Assigns a DaggerViewModelFactory to a SearchFilterShopFragment's viewModelFactory field.
 * injectMembers draws one value from the stored provider and hands it to the static
 * injectViewModelFactory.
 */
package jp.co.valvilio.ichiba.search.filter.sections.shop;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class SearchFilterShopFragment_MembersInjector implements MembersInjector<SearchFilterShopFragment> {
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(SearchFilterShopFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the written field by its fully qualified name; each call overwrites any
   * factory already in that field.
   */
  @InjectedFieldSignature("jp.co.valvilio.ichiba.search.filter.sections.shop.SearchFilterShopFragment.viewModelFactory")
  public static void injectViewModelFactory(SearchFilterShopFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
