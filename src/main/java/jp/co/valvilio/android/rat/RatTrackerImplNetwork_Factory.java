/*
 * Builds RatTrackerImplNetwork instances for dependency injection from four providers, one per
 * dependency. Each get() call creates a new instance, then fills the two field-injected
 * dependencies.
 */
package jp.co.valvilio.android.rat;

import com.valvilio.tech.mobile.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager;
import jp.co.valvilio.ichiba.common.rat.impl.RatTrackerFlowController;
import jp.co.valvilio.sdtd.user.LoginService;

public final class RatTrackerImplNetwork_Factory implements Factory<RatTrackerImplNetwork> {
  public final Provider<RatTrackerFlowController> flowControllerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<EncryptedEasyIdManager> easyIdManagerProvider;

  public final Provider<LoginService> loginServiceProvider;

  public RatTrackerImplNetwork_Factory(Provider<RatTrackerFlowController> flowControllerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EncryptedEasyIdManager> easyIdManagerProvider,
      Provider<LoginService> loginServiceProvider) {
    this.flowControllerProvider = flowControllerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.easyIdManagerProvider = easyIdManagerProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public RatTrackerImplNetwork get() {
    // The flow controller and analytics manager go through the constructor, which already uses the
    // manager to start observing cookies. The other two dependencies are set on fields only after
    // construction returns, so they are still null while the constructor runs.
    RatTrackerImplNetwork instance = newInstance(flowControllerProvider.get(), analyticsManagerProvider.get());
    // Both field injections must finish before the instance sends any event, because trackSync
    // reads loginService and easyIdManager.
    RatTrackerImplNetwork_MembersInjector.injectEasyIdManager(instance, easyIdManagerProvider.get());
    RatTrackerImplNetwork_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    return instance;
  }

  /**
   * create wraps the providers for later use. newInstance builds one instance without any field
   * injection.
   */
  public static RatTrackerImplNetwork_Factory create(
      Provider<RatTrackerFlowController> flowControllerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EncryptedEasyIdManager> easyIdManagerProvider,
      Provider<LoginService> loginServiceProvider) {
    return new RatTrackerImplNetwork_Factory(flowControllerProvider, analyticsManagerProvider, easyIdManagerProvider, loginServiceProvider);
  }

  public static RatTrackerImplNetwork newInstance(RatTrackerFlowController flowController,
      AnalyticsManager manager) {
    return new RatTrackerImplNetwork(flowController, manager);
  }
}
