/*
 * Supplies the viewModelFactory field of a ShopTopMainFragment. injectMembers takes a
 * DaggerViewModelFactory from its provider and passes it to injectViewModelFactory, which writes
 * the fragment field directly.
 */
package jp.co.valvilio.ichiba.shop.main;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class ShopTopMainFragment_MembersInjector implements MembersInjector<ShopTopMainFragment> {
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(ShopTopMainFragment instance) {
    // viewModelFactoryProvider must be assigned first. The fragment has no factory until this call
    // completes.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.shop.main.ShopTopMainFragment.viewModelFactory")
  public static void injectViewModelFactory(ShopTopMainFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
