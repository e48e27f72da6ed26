/*
 * Sets the viewModelFactory field of a CategoryMainFragment. injectMembers resolves one factory
 * from the provider and passes it to the static injectViewModelFactory, which performs the
 * assignment.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.main;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class CategoryMainFragment_MembersInjector implements MembersInjector<CategoryMainFragment> {
  /**
   * Must hold a provider before injectMembers is called; it is not initialized in this class.
   */
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(CategoryMainFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.shop.top.carea.category.main.CategoryMainFragment.viewModelFactory")
  public static void injectViewModelFactory(CategoryMainFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
