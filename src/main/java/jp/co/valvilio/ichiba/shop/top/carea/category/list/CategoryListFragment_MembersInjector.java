/*
 * Injects a DaggerViewModelFactory into a CategoryListFragment. injectMembers gets the value from
 * the provider and delegates the assignment to injectViewModelFactory.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.list;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class CategoryListFragment_MembersInjector implements MembersInjector<CategoryListFragment> {
  /**
   * Left null unless set from outside; injectMembers depends on it.
   */
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(CategoryListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.shop.top.carea.category.list.CategoryListFragment.viewModelFactory")
  public static void injectViewModelFactory(CategoryListFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
