/*
 * Sets the viewModelFactory field of a BrowsingHistoryRecommendItemFragment with a
 * DaggerViewModelFactory taken from viewModelFactoryProvider.
 */
package jp.co.valvilio.ichiba.browsinghistoryrecommenditem;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class BrowsingHistoryRecommendItemFragment_MembersInjector implements MembersInjector<BrowsingHistoryRecommendItemFragment> {
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  /**
   * Reads viewModelFactoryProvider on every call, so the field must hold a provider by then. Each
   * call overwrites the fragment's field.
   */
  @Override
  public void injectMembers(BrowsingHistoryRecommendItemFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.browsinghistoryrecommenditem.BrowsingHistoryRecommendItemFragment.viewModelFactory")
  public static void injectViewModelFactory(BrowsingHistoryRecommendItemFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
