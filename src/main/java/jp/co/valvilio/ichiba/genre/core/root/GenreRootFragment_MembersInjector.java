/*
 * Sets the view-model factory field on a GenreRootFragment. injectMembers takes one
 * DaggerViewModelFactory from the stored provider and passes it to the static setter, which writes
 * it straight into the fragment's field.
 */
package jp.co.valvilio.ichiba.genre.core.root;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class GenreRootFragment_MembersInjector implements MembersInjector<GenreRootFragment> {
  /**
   * Must be assigned from outside this class before injectMembers is called.
   */
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(GenreRootFragment instance) {
    // Asks the provider again on each call, so injecting the same fragment twice replaces the
    // field with whatever the provider returns then.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.genre.core.root.GenreRootFragment.viewModelFactory")
  public static void injectViewModelFactory(GenreRootFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
