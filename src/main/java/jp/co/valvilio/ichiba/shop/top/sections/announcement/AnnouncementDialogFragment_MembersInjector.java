/*
 * Sets the viewModelFactory field of an AnnouncementDialogFragment. injectMembers fetches a
 * DaggerViewModelFactory from viewModelFactoryProvider and passes it to the static
 * injectViewModelFactory, which can also be called directly with a factory the caller already
 * holds.
 */
package jp.co.valvilio.ichiba.shop.top.sections.announcement;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class AnnouncementDialogFragment_MembersInjector implements MembersInjector<AnnouncementDialogFragment> {
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(AnnouncementDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.shop.top.sections.announcement.AnnouncementDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(AnnouncementDialogFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    // The field is written directly, so in the fragment it cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
