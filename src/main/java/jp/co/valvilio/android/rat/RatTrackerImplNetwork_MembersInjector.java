/*
 * Sets the two field-injected dependencies of RatTrackerImplNetwork, easyIdManager and
 * loginService, which its constructor does not take.
 */
package jp.co.valvilio.android.rat;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager;
import jp.co.valvilio.sdtd.user.LoginService;

public final class RatTrackerImplNetwork_MembersInjector
    implements MembersInjector<RatTrackerImplNetwork> {
  /**
   * Both providers are public fields with no constructor setting them here. They must be assigned
   * before injectMembers runs, or its get() calls throw NullPointerException.
   */
  public Provider<EncryptedEasyIdManager> easyIdManagerProvider;

  public Provider<LoginService> loginServiceProvider;

  @Override
  public void injectMembers(RatTrackerImplNetwork instance) {
    injectEasyIdManager(instance, easyIdManagerProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  /**
   * The static setters are also called by RatTrackerImplNetwork_Factory right after construction.
   */
  @InjectedFieldSignature("jp.co.valvilio.android.rat.RatTrackerImplNetwork.easyIdManager")
  public static void injectEasyIdManager(RatTrackerImplNetwork instance,
      EncryptedEasyIdManager easyIdManager) {
    instance.easyIdManager = easyIdManager;
  }

  @InjectedFieldSignature("jp.co.valvilio.android.rat.RatTrackerImplNetwork.loginService")
  public static void injectLoginService(RatTrackerImplNetwork instance, LoginService loginService) {
    instance.loginService = loginService;
  }
}
