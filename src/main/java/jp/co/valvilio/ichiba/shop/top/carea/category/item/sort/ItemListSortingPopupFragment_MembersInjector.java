/*
 * Sets viewModelFactory on an ItemListSortingPopupFragment. injectMembers takes one factory from
 * the provider and passes it to the static injectViewModelFactory, which assigns it directly to
 * the field.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.item.sort;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class ItemListSortingPopupFragment_MembersInjector implements MembersInjector<ItemListSortingPopupFragment> {
  /**
   * Has no initializer, so it has to be assigned before injectMembers, or the provider call throws
   * a NullPointerException.
   */
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(ItemListSortingPopupFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.shop.top.carea.category.item.sort.ItemListSortingPopupFragment.viewModelFactory")
  public static void injectViewModelFactory(ItemListSortingPopupFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
