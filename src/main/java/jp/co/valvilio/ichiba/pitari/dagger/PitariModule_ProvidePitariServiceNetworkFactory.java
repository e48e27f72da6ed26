/*
 * Supplies a PitariServiceNetwork built from a RatTracker, a LoginService and the Application. The
 * constructor and create() only store the three providers. get() resolves each one on every call
 * and forwards them to PitariModule.providePitariServiceNetwork, whose result is checked for null.
 */
package jp.co.valvilio.ichiba.pitari.dagger;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.pitari.services.PitariServiceNetwork;
import jp.co.valvilio.sdtd.user.LoginService;

public final class PitariModule_ProvidePitariServiceNetworkFactory implements Factory<PitariServiceNetwork> {
  public final Provider<Application> applicationProvider;

  public final Provider<LoginService> loginServiceProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public PitariModule_ProvidePitariServiceNetworkFactory(Provider<RatTracker> ratTrackerProvider, Provider<LoginService> loginServiceProvider, Provider<Application> applicationProvider) {
    this.ratTrackerProvider = ratTrackerProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * provider feeds the RatTracker, provider1 the LoginService and provider2 the Application,
   * matching the constructor's order.
   */
  public static PitariModule_ProvidePitariServiceNetworkFactory create(Provider<RatTracker> provider, Provider<LoginService> provider1, Provider<Application> provider2) {
    return new PitariModule_ProvidePitariServiceNetworkFactory(provider, provider1, provider2);
  }

  public static PitariServiceNetwork providePitariServiceNetwork(RatTracker tracker, LoginService service, Application application) {
    PitariServiceNetwork pitariServiceNetwork = PitariModule.providePitariServiceNetwork(tracker, service, application);
    return Preconditions.checkNotNull(pitariServiceNetwork, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PitariServiceNetwork get() {
    // Dependencies are resolved in tracker, login service, application order. Nothing is cached
    // here, so each provider is asked again on every call.
    return providePitariServiceNetwork(this.ratTrackerProvider.get(), this.loginServiceProvider.get(), this.applicationProvider.get());
  }
}
