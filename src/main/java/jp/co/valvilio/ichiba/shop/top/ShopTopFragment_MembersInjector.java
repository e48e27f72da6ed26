/*
 * Fills the viewModelFactory field of a ShopTopFragment. injectMembers takes one
 * DaggerViewModelFactory from the provider and passes it to injectViewModelFactory, which assigns
 * it straight to the field.
 */
package jp.co.valvilio.ichiba.shop.top;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class ShopTopFragment_MembersInjector implements MembersInjector<ShopTopFragment> {
  /**
   * This field is never set in this class, so it must be assigned before injectMembers runs;
   * otherwise the get() call throws a NullPointerException.
   */
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(ShopTopFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.shop.top.ShopTopFragment.viewModelFactory")
  public static void injectViewModelFactory(ShopTopFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
