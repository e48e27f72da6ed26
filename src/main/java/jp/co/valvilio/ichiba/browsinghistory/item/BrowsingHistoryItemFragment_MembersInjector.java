/*
 * Sets the viewModelFactory field of a BrowsingHistoryItemFragment after the fragment has been
 * created. On each call, injectMembers takes one DaggerViewModelFactory from the stored provider
 * and writes it through the static injectViewModelFactory.
 */
package jp.co.valvilio.ichiba.browsinghistory.item;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class BrowsingHistoryItemFragment_MembersInjector implements MembersInjector<BrowsingHistoryItemFragment> {
  public final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  public BrowsingHistoryItemFragment_MembersInjector(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BrowsingHistoryItemFragment> create(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    return new BrowsingHistoryItemFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Must run before the fragment reads viewModelFactory. Each call asks the provider again and
   * overwrites the field.
   */
  @Override
  public void injectMembers(BrowsingHistoryItemFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's viewModelFactory field must stay non-private and
   * in this package. The annotation names that exact field.
   */
  @InjectedFieldSignature("jp.co.valvilio.ichiba.browsinghistory.item.BrowsingHistoryItemFragment.viewModelFactory")
  public static void injectViewModelFactory(BrowsingHistoryItemFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
