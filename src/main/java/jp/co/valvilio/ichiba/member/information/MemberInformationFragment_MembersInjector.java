/*
 * Sets the viewModelFactory field of a MemberInformationFragment from a DaggerViewModelFactory
 * provider.
 */
package jp.co.valvilio.ichiba.member.information;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class MemberInformationFragment_MembersInjector implements MembersInjector<MemberInformationFragment> {
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  /**
   * The annotation names the fragment field being set, and the direct assignment only works
   * because that field is visible from this package.
   */
  @InjectedFieldSignature("jp.co.valvilio.ichiba.member.information.MemberInformationFragment.viewModelFactory")
  public static void injectViewModelFactory(MemberInformationFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The provider is read once on each call, and its value replaces whatever the field held before.
   */
  @Override
  public void injectMembers(MemberInformationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
