/*
 * Injects the view model factory into a CategoryNarrowDownFragment. injectMembers asks the
 * provider for one DaggerViewModelFactory and hands it to injectViewModelFactory, which sets the
 * field named in the InjectedFieldSignature annotation.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.item.detail;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class CategoryNarrowDownFragment_MembersInjector implements MembersInjector<CategoryNarrowDownFragment> {
  /**
   * Null until assigned from outside; injectMembers relies on it being set first.
   */
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(CategoryNarrowDownFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.shop.top.carea.category.item.detail.CategoryNarrowDownFragment.viewModelFactory")
  public static void injectViewModelFactory(CategoryNarrowDownFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    // Can also be called on its own with a factory obtained some other way, since it is static and
    // does not touch the provider.
    instance.viewModelFactory = viewModelFactory;
  }
}
