/*
 * Fills the viewModelFactory field of an ItemListFragment. injectMembers fetches a
 * DaggerViewModelFactory from viewModelFactoryProvider and passes it to injectViewModelFactory,
 * which assigns it.
 */
package jp.co.valvilio.ichiba.shop.top.carea.itemlist;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class ItemListFragment_MembersInjector implements MembersInjector<ItemListFragment> {
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(ItemListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Records which field the method writes. The fragment's field must not be private for this
   * assignment to compile.
   */
  @InjectedFieldSignature("jp.co.valvilio.ichiba.shop.top.carea.itemlist.ItemListFragment.viewModelFactory")
  public static void injectViewModelFactory(ItemListFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
