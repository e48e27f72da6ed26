/*
 * Assigns a DaggerViewModelFactory to a CategoryFragment. injectMembers resolves the factory from
 * the stored provider and delegates to the static injectViewModelFactory, which writes the field.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.item;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  /**
   * Must be set before injectMembers is called, because nothing in this class initializes it.
   */
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(CategoryFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.shop.top.carea.category.item.CategoryFragment.viewModelFactory")
  public static void injectViewModelFactory(CategoryFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    // Overwrites any value the fragment already holds, with no null check.
    instance.viewModelFactory = viewModelFactory;
  }
}
