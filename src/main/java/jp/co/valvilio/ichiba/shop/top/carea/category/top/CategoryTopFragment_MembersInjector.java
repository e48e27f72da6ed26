/*
 * Sets the viewModelFactory field of a CategoryTopFragment. injectMembers takes one
 * DaggerViewModelFactory from the stored provider and passes it to the static
 * injectViewModelFactory, which does the assignment.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.top;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class CategoryTopFragment_MembersInjector implements MembersInjector<CategoryTopFragment> {
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  /**
   * Reads viewModelFactoryProvider on every call, so the field must hold a provider before any
   * fragment is injected.
   */
  @Override
  public void injectMembers(CategoryTopFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature(
      "jp.co.valvilio.ichiba.shop.top.carea.category.top.CategoryTopFragment.viewModelFactory"
  )
  public static void injectViewModelFactory(CategoryTopFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
