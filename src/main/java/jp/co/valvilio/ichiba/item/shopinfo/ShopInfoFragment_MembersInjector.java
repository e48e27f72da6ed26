/*
 * Sets the viewModelFactory field of an existing ShopInfoFragment from a DaggerViewModelFactory
 * provider. It does this either through injectMembers or directly through the static
 * injectViewModelFactory.
 */
package jp.co.valvilio.ichiba.item.shopinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class ShopInfoFragment_MembersInjector
    implements MembersInjector<ShopInfoFragment> {
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(ShopInfoFragment instance) {
    // The provider is read at injection time, so viewModelFactoryProvider must already hold a
    // provider when injectMembers is called, or this line throws a NullPointerException.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /** Injects a value into the {@code viewModelFactory} property. */
  public static void injectViewModelFactory(
      ShopInfoFragment instance, DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
