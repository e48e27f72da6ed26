/*
 * Sets the viewModelFactory field of a PrefectureSelectFragment through Dagger's MembersInjector
 * interface. injectMembers takes one DaggerViewModelFactory from the held provider and passes it
 * to the static injectViewModelFactory, which writes the field.
 */
package jp.co.valvilio.ichiba.prefecture;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class PrefectureSelectFragment_MembersInjector
    implements MembersInjector<PrefectureSelectFragment> {
  /**
   * This field is not final and no constructor sets it, so it must be assigned before
   * injectMembers runs, or get throws NullPointerException.
   */
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(PrefectureSelectFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.prefecture.PrefectureSelectFragment.viewModelFactory")
  public static void injectViewModelFactory(
      PrefectureSelectFragment instance, DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
