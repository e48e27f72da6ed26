/*
 * Sets the viewModelFactory field of a BrowsingHistoryShopFragment. injectMembers gets one
 * DaggerViewModelFactory from the stored provider per call and hands it to the static
 * injectViewModelFactory.
 */
package jp.co.valvilio.ichiba.browsinghistory.shop;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class BrowsingHistoryShopFragment_MembersInjector implements MembersInjector<BrowsingHistoryShopFragment> {
  public final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  public BrowsingHistoryShopFragment_MembersInjector(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BrowsingHistoryShopFragment> create(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    return new BrowsingHistoryShopFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Must run before the fragment reads viewModelFactory. Calling it again asks the provider again
   * and overwrites the field.
   */
  @Override
  public void injectMembers(BrowsingHistoryShopFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's viewModelFactory field has to stay non-private
   * and in this package. The annotation names that field.
   */
  @InjectedFieldSignature("jp.co.valvilio.ichiba.browsinghistory.shop.BrowsingHistoryShopFragment.viewModelFactory")
  public static void injectViewModelFactory(BrowsingHistoryShopFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
