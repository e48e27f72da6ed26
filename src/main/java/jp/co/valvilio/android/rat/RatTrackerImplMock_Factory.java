/*
 * Dagger factory for RatTrackerImplMock that combines constructor and field injection. get builds
 * the instance with the flow controller and the analytics manager. It then sets loginService and
 * easyIdManager through the static methods of RatTrackerImplMock_MembersInjector. Every get call
 * pulls new values from all four providers.
 */
package jp.co.valvilio.android.rat;

import com.valvilio.tech.mobile.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager;
import jp.co.valvilio.ichiba.common.rat.impl.RatTrackerFlowController;
import jp.co.valvilio.sdtd.user.LoginService;

public final class RatTrackerImplMock_Factory implements Factory<RatTrackerImplMock> {
  public final Provider<RatTrackerFlowController> flowControllerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<LoginService> loginServiceProvider;

  public final Provider<EncryptedEasyIdManager> easyIdManagerProvider;

  public RatTrackerImplMock_Factory(
      Provider<RatTrackerFlowController> flowControllerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<EncryptedEasyIdManager> easyIdManagerProvider) {
    this.flowControllerProvider = flowControllerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.easyIdManagerProvider = easyIdManagerProvider;
  }

  @Override
  public RatTrackerImplMock get() {
    // newInstance only runs the constructor, so an instance built through it alone has
    // loginService and easyIdManager unset until they are injected.
    RatTrackerImplMock instance =
        newInstance(flowControllerProvider.get(), analyticsManagerProvider.get());
    // Field injection follows construction; sendTrack reads both fields, so they must be set
    // before the instance tracks anything.
    RatTrackerImplMock_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    RatTrackerImplMock_MembersInjector.injectEasyIdManager(instance, easyIdManagerProvider.get());
    return instance;
  }

  public static RatTrackerImplMock_Factory create(
      Provider<RatTrackerFlowController> flowControllerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<EncryptedEasyIdManager> easyIdManagerProvider) {
    return new RatTrackerImplMock_Factory(
        flowControllerProvider,
        analyticsManagerProvider,
        loginServiceProvider,
        easyIdManagerProvider);
  }

  public static RatTrackerImplMock newInstance(
      RatTrackerFlowController flowController,
      AnalyticsManager analyticsManager) {
    return new RatTrackerImplMock(flowController, analyticsManager);
  }
}
