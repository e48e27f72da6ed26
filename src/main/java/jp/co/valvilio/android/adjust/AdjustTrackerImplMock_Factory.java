/*
 * Builds the logging tracker with its no-argument constructor, then sets its easy id manager and
 * login service through the members injector helpers; create stores the two providers, and get
 * resolves them on each call.
 */
package jp.co.valvilio.android.adjust;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager;
import jp.co.valvilio.sdtd.user.LoginService;

public final class AdjustTrackerImplMock_Factory implements Factory<AdjustTrackerImplMock> {
  public final Provider<EncryptedEasyIdManager> easyIdManagerProvider;

  public final Provider<LoginService> loginServiceProvider;

  public AdjustTrackerImplMock_Factory(Provider<EncryptedEasyIdManager> easyIdManagerProvider,
      Provider<LoginService> loginServiceProvider) {
    this.easyIdManagerProvider = easyIdManagerProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  public static AdjustTrackerImplMock_Factory create(
      Provider<EncryptedEasyIdManager> easyIdManagerProvider,
      Provider<LoginService> loginServiceProvider) {
    return new AdjustTrackerImplMock_Factory(easyIdManagerProvider, loginServiceProvider);
  }

  /**
   * Returns an instance with both injected fields still null; callers must inject them before use.
   */
  public static AdjustTrackerImplMock newInstance() {
    return new AdjustTrackerImplMock();
  }

  @Override
  public AdjustTrackerImplMock get() {
    // Construction comes first because the tracker takes its dependencies through fields, not its
    // constructor.
    AdjustTrackerImplMock instance = newInstance();
    AdjustTrackerImplMock_MembersInjector.injectEasyIdManager(instance, easyIdManagerProvider.get());
    AdjustTrackerImplMock_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    return instance;
  }
}
