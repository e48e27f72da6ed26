/*
 * Injects a view-model factory into a PointUpFragment. injectMembers takes one
 * DaggerViewModelFactory from viewModelFactoryProvider and hands it to the static
 * injectViewModelFactory, which writes it to the fragment's viewModelFactory field.
 */
package jp.co.valvilio.ichiba.shop.top.pointup;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class PointUpFragment_MembersInjector implements MembersInjector<PointUpFragment> {
  /**
   * Has to hold a provider before injectMembers runs, and it is read on every call.
   */
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(PointUpFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.shop.top.pointup.PointUpFragment.viewModelFactory")
  public static void injectViewModelFactory(PointUpFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
