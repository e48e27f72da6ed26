/*
 * Sets the viewModelFactory field of a RoomFeedFragment. injectMembers reads one
 * DaggerViewModelFactory from viewModelFactoryProvider and hands it to the static
 * injectViewModelFactory, which writes the field directly.
 */
package jp.co.valvilio.ichiba.roomfeed;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

/**
 * inject the Room Feed screen
 */
public final class RoomFeedFragment_MembersInjector implements MembersInjector<RoomFeedFragment> {
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(RoomFeedFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field without a setter, so the fragment's viewModelFactory must stay visible to
   * this package.
   */
  @InjectedFieldSignature("jp.co.valvilio.ichiba.roomfeed.RoomFeedFragment.viewModelFactory")
  public static void injectViewModelFactory(
      RoomFeedFragment instance, DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
