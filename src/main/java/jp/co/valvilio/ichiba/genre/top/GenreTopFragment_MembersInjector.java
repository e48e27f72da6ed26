/*
 * Fills the viewModelFactory field of a GenreTopFragment. injectMembers takes one value from the
 * stored provider and passes it to the static injectViewModelFactory, which writes it straight
 * into the fragment.
 */
package jp.co.valvilio.ichiba.genre.top;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class GenreTopFragment_MembersInjector implements MembersInjector<GenreTopFragment> {
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(GenreTopFragment instance) {
    // viewModelFactoryProvider is a public, non-final field set from outside, so it must hold a
    // provider before this call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.genre.top.GenreTopFragment.viewModelFactory")
  public static void injectViewModelFactory(GenreTopFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    // Direct assignment, so the fragment's field must be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
