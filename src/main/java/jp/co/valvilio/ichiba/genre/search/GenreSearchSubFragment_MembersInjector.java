/*
 * Injects a DaggerViewModelFactory into the viewModelFactory field of a GenreSearchSubFragment.
 * injectMembers fetches one value from viewModelFactoryProvider per call and hands it to the
 * static injectViewModelFactory, which writes the field directly.
 */
package jp.co.valvilio.ichiba.genre.search;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class GenreSearchSubFragment_MembersInjector implements MembersInjector<GenreSearchSubFragment> {
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(GenreSearchSubFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this method assigns.
   */
  @InjectedFieldSignature("jp.co.valvilio.ichiba.genre.search.GenreSearchSubFragment.viewModelFactory")
  public static void injectViewModelFactory(GenreSearchSubFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
