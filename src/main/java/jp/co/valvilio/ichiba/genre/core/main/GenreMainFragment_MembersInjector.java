/*
 * Sets the viewModelFactory field of a GenreMainFragment. injectMembers takes a
 * DaggerViewModelFactory from the provider and passes it to the static setter.
 */
package jp.co.valvilio.ichiba.genre.core.main;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class GenreMainFragment_MembersInjector implements MembersInjector<GenreMainFragment> {
  public Provider<DaggerViewModelFactory> daggerViewModelFactoryProvider;

  @Override
  public void injectMembers(GenreMainFragment instance) {
    // The provider is queried on every injection, so injecting the same fragment twice may assign
    // a different factory instance.
    injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.genre.core.main.GenreMainFragment.viewModelFactory")
  public static void injectViewModelFactory(GenreMainFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
