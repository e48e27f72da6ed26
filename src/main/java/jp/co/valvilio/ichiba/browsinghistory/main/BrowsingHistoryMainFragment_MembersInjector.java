/*
 * Sets the viewModelFactory field of a BrowsingHistoryMainFragment. injectMembers takes a
 * DaggerViewModelFactory from the stored provider on each call and assigns it through the static
 * injectViewModelFactory.
 */
package jp.co.valvilio.ichiba.browsinghistory.main;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class BrowsingHistoryMainFragment_MembersInjector implements MembersInjector<BrowsingHistoryMainFragment> {
  public final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  public BrowsingHistoryMainFragment_MembersInjector(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BrowsingHistoryMainFragment> create(
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    return new BrowsingHistoryMainFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Run this before the fragment uses viewModelFactory. A second call asks the provider again and
   * replaces the field's value.
   */
  @Override
  public void injectMembers(BrowsingHistoryMainFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The direct assignment needs the fragment's viewModelFactory field to stay non-private and in
   * this package. The annotation records that field's full name.
   */
  @InjectedFieldSignature("jp.co.valvilio.ichiba.browsinghistory.main.BrowsingHistoryMainFragment.viewModelFactory")
  public static void injectViewModelFactory(BrowsingHistoryMainFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
