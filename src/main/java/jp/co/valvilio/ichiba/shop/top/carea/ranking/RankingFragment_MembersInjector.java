/*
 * Injects a DaggerViewModelFactory into a RankingFragment. injectMembers resolves the factory from
 * viewModelFactoryProvider and hands it to the static method that writes the fragment's
 * viewModelFactory field.
 */
package jp.co.valvilio.ichiba.shop.top.carea.ranking;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class RankingFragment_MembersInjector implements MembersInjector<RankingFragment> {
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  /**
   * Needs viewModelFactoryProvider to be set beforehand, since it is dereferenced on each
   * injection.
   */
  @Override
  public void injectMembers(RankingFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.shop.top.carea.ranking.RankingFragment.viewModelFactory")
  public static void injectViewModelFactory(RankingFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
