/*
 * Sets the viewModelFactory field of an OthersFragment from a DaggerViewModelFactory provider.
 */
package jp.co.valvilio.ichiba.others;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class OthersFragment_MembersInjector implements MembersInjector<OthersFragment> {
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  /**
   * Reads the provider once on each call and assigns the value through injectViewModelFactory,
   * replacing any factory already set.
   */
  @Override
  public void injectMembers(OthersFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the target field, which must be visible from this package for the direct
   * assignment to compile.
   */
  @InjectedFieldSignature("jp.co.valvilio.ichiba.others.OthersFragment.viewModelFactory")
  public static void injectViewModelFactory(OthersFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
