/*
 * Creates a PitariServiceNetwork from a RatTracker, a LoginService and the Application by calling
 * PitariModule.Companion, and refuses a null result. get() pulls all three dependencies from their
 * public provider fields each time it runs, so those fields must be set beforehand.
 */
package jp.co.valvilio.ichiba.pitari.dagger;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.pitari.services.PitariServiceNetwork;
import jp.co.valvilio.sdtd.user.LoginService;

public final class PitariModule_Companion_ProvidePitariServiceNetworkFactory implements Factory<PitariServiceNetwork> {
  public Provider<Application> applicationProvider;

  public Provider<LoginService> loginServiceProvider;

  public Provider<RatTracker> ratTrackerProvider;

  public static PitariServiceNetwork providePitariServiceNetwork(RatTracker tracker, LoginService service, Application application) {
    PitariServiceNetwork pitariServiceNetwork = PitariModule.Companion.providePitariServiceNetwork(tracker, service, application);
    return Preconditions.checkNotNull(pitariServiceNetwork, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PitariServiceNetwork get() {
    // The order is tracker, login service, application, as providePitariServiceNetwork expects.
    return providePitariServiceNetwork(this.ratTrackerProvider.get(), this.loginServiceProvider.get(), this.applicationProvider.get());
  }
}
