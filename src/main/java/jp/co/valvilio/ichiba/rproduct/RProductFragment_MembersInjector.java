/*
 * Sets the viewModelFactory field of an RProductFragment. injectMembers takes one
 * DaggerViewModelFactory from viewModelFactoryProvider per call and passes it to
 * injectViewModelFactory, which assigns the field directly.
 */
package jp.co.valvilio.ichiba.rproduct;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class RProductFragment_MembersInjector implements MembersInjector<RProductFragment> {
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(RProductFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so the field can be set from a factory the caller already holds, without going through
   * a provider.
   */
  @InjectedFieldSignature("jp.co.valvilio.ichiba.rproduct.RProductFragment.viewModelFactory")
  public static void injectViewModelFactory(RProductFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
