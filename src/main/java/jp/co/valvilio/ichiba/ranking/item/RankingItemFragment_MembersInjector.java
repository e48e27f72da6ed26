/*
 * Fills the viewModelFactory field of a RankingItemFragment: injectMembers reads a
 * DaggerViewModelFactory from viewModelFactoryProvider and assigns it through
 * injectViewModelFactory.
 */
package jp.co.valvilio.ichiba.ranking.item;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class RankingItemFragment_MembersInjector implements MembersInjector<RankingItemFragment> {
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  /**
   * Writes the field directly, so it cannot be private; the annotation records which field this
   * method sets.
   */
  @InjectedFieldSignature("jp.co.valvilio.ichiba.ranking.item.RankingItemFragment.viewModelFactory")
  public static void injectViewModelFactory(RankingItemFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(RankingItemFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
