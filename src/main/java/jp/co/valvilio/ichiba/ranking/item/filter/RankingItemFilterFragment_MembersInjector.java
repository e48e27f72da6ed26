/*
 * Puts a DaggerViewModelFactory into a RankingItemFilterFragment. injectMembers fetches one from
 * viewModelFactoryProvider on each call and passes it to injectViewModelFactory, which assigns the
 * fragment's field directly.
 */
package jp.co.valvilio.ichiba.ranking.item.filter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class RankingItemFilterFragment_MembersInjector implements MembersInjector<RankingItemFilterFragment> {
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(RankingItemFilterFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the exact field that is assigned; that field must be visible from this
   * package.
   */
  @InjectedFieldSignature("jp.co.valvilio.ichiba.ranking.item.filter.RankingItemFilterFragment.viewModelFactory")
  public static void injectViewModelFactory(
      RankingItemFilterFragment instance, DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
