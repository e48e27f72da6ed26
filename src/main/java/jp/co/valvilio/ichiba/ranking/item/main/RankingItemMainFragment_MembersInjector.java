/*
 * Puts a DaggerViewModelFactory into a RankingItemMainFragment. injectMembers takes a fresh value
 * from viewModelFactoryProvider on each call and hands it to injectViewModelFactory, which writes
 * the fragment's field.
 */
package jp.co.valvilio.ichiba.ranking.item.main;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class RankingItemMainFragment_MembersInjector implements MembersInjector<RankingItemMainFragment> {
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(RankingItemMainFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation records the fully qualified field that is assigned; that field must be
   * reachable from this package.
   */
  @InjectedFieldSignature("jp.co.valvilio.ichiba.ranking.item.main.RankingItemMainFragment.viewModelFactory")
  public static void injectViewModelFactory(
      RankingItemMainFragment instance, DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
