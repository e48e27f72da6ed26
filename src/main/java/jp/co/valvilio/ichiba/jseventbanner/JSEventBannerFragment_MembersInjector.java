/*
 * Fills the viewModelFactory field of a JSEventBannerFragment. injectMembers takes a
 * DaggerViewModelFactory from the held provider and passes it to the static
 * injectViewModelFactory, which only assigns the field.
 */
package jp.co.valvilio.ichiba.jseventbanner;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class JSEventBannerFragment_MembersInjector implements MembersInjector<JSEventBannerFragment> {
  public Provider<DaggerViewModelFactory> viewModelFactory;

  @InjectedFieldSignature("jp.co.valvilio.ichiba.jseventbanner.JSEventBannerFragment.viewModelFactory")
  public static void injectViewModelFactory(JSEventBannerFragment fragment, DaggerViewModelFactory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(JSEventBannerFragment fragment) {
    // Fetches from the provider on each call, so a second injection replaces the earlier value.
    injectViewModelFactory(fragment, this.viewModelFactory.get());
  }
}
