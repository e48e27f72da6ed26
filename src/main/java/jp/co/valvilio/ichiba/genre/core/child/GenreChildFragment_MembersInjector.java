/*
 * Sets the viewModelFactory field of a GenreChildFragment. injectMembers takes a
 * DaggerViewModelFactory from the provider and hands it to the static setter.
 */
package jp.co.valvilio.ichiba.genre.core.child;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class GenreChildFragment_MembersInjector implements MembersInjector<GenreChildFragment> {
  public Provider<DaggerViewModelFactory> daggerViewModelFactoryProvider;

  @Override
  public void injectMembers(GenreChildFragment instance) {
    injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.genre.core.child.GenreChildFragment.viewModelFactory")
  public static void injectViewModelFactory(GenreChildFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    // This is a direct field write, so the field must be visible from this package for the
    // assignment to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
