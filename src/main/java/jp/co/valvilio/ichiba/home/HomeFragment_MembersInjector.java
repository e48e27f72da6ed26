/*
 * Fills the viewModelFactory field of a HomeFragment. injectMembers resolves one value from the
 * stored provider and writes it into the fragment through the static injectViewModelFactory.
 */
package jp.co.valvilio.ichiba.home;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(HomeFragment instance) {
    // The provider field is public and non-final, so it must be assigned before injection runs.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.home.HomeFragment.viewModelFactory")
  public static void injectViewModelFactory(HomeFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
