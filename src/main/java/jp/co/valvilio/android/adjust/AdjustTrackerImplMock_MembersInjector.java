/*
 * Fills the logging tracker's two injected fields, either from its stored providers through
 * injectMembers or from values passed to the static helpers.
 */
package jp.co.valvilio.android.adjust;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager;
import jp.co.valvilio.sdtd.user.LoginService;

public final class AdjustTrackerImplMock_MembersInjector implements MembersInjector<AdjustTrackerImplMock> {
  public Provider<EncryptedEasyIdManager> easyIdManagerProvider;

  public Provider<LoginService> loginServiceProvider;

  public AdjustTrackerImplMock_MembersInjector(
      Provider<EncryptedEasyIdManager> easyIdManagerProvider,
      Provider<LoginService> loginServiceProvider) {
    this.easyIdManagerProvider = easyIdManagerProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public void injectMembers(AdjustTrackerImplMock instance) {
    // Each call resolves both providers, easy id manager first, then login service.
    injectEasyIdManager(instance, easyIdManagerProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  /**
   * The annotation names the field this helper writes; the static form lets a factory inject
   * values it has already resolved.
   */
  @InjectedFieldSignature("jp.co.valvilio.android.adjust.AdjustTrackerImplMock.easyIdManager")
  public static void injectEasyIdManager(AdjustTrackerImplMock instance,
      EncryptedEasyIdManager easyIdManager) {
    instance.easyIdManager = easyIdManager;
  }

  /**
   * Same pattern for the login service field.
   */
  @InjectedFieldSignature("jp.co.valvilio.android.adjust.AdjustTrackerImplMock.loginService")
  public static void injectLoginService(AdjustTrackerImplMock instance, LoginService loginService) {
    instance.loginService = loginService;
  }
}
