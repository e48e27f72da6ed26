/*
 * Sets the viewModelFactory field of a BuyAgainFragment from daggerViewModelFactoryProvider.
 * injectMembers pulls one DaggerViewModelFactory per call and hands it to the static
 * injectViewModelFactory, which writes the field directly.
 */
package jp.co.valvilio.ichiba.buyagain;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class BuyAgainFragment_MembersInjector implements MembersInjector<BuyAgainFragment> {
  public Provider<DaggerViewModelFactory> daggerViewModelFactoryProvider;

  @Override
  public void injectMembers(BuyAgainFragment instance) {
    injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
  }

  /**
   * The annotation records which fragment field this setter fills.
   */
  @InjectedFieldSignature("jp.co.valvilio.ichiba.buyagain.BuyAgainFragment.viewModelFactory")
  public static void injectViewModelFactory(BuyAgainFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
