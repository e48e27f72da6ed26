/*
 * Fills the viewModelFactory field of a GenreEventBannerFragment. injectMembers pulls one
 * DaggerViewModelFactory from viewModelFactoryProvider on each call and passes it to the static
 * injectViewModelFactory, which assigns the field directly.
 */
package jp.co.valvilio.ichiba.genre.eventbanner;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class GenreEventBannerFragment_MembersInjector implements MembersInjector<GenreEventBannerFragment> {
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(GenreEventBannerFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the exact field this method writes.
   */
  @InjectedFieldSignature("jp.co.valvilio.ichiba.genre.eventbanner.GenreEventBannerFragment.viewModelFactory")
  public static void injectViewModelFactory(GenreEventBannerFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
