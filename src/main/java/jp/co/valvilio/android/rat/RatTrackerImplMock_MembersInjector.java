/*
 * Sets the two field-injected dependencies of RatTrackerImplMock. injectMembers takes a value from
 * each provider and writes it through the static inject methods, which the factory also calls
 * directly.
 */
package jp.co.valvilio.android.rat;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager;
import jp.co.valvilio.sdtd.user.LoginService;

public final class RatTrackerImplMock_MembersInjector
    implements MembersInjector<RatTrackerImplMock> {
  public Provider<LoginService> loginServiceProvider;

  public Provider<EncryptedEasyIdManager> easyIdManagerProvider;

  @Override
  public void injectMembers(RatTrackerImplMock instance) {
    injectLoginService(instance, loginServiceProvider.get());
    injectEasyIdManager(instance, easyIdManagerProvider.get());
  }

  /**
   * The annotation names the field this method writes. This method and injectLoginService assign
   * the public field without any check, so a null is stored as given.
   */
  @InjectedFieldSignature("jp.co.valvilio.android.rat.RatTrackerImplMock.easyIdManager")
  public static void injectEasyIdManager(
      RatTrackerImplMock instance, EncryptedEasyIdManager easyIdManager) {
    instance.easyIdManager = easyIdManager;
  }

  @InjectedFieldSignature("jp.co.valvilio.android.rat.RatTrackerImplMock.loginService")
  public static void injectLoginService(
      RatTrackerImplMock instance, LoginService loginService) {
    instance.loginService = loginService;
  }
}
