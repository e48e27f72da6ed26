/*
 * Builds OthersFragmentViewModel instances from five dependencies: the Application, a RatTracker,
 * an OthersRepository, a LoginService and a ConfigManager. The providers are fixed at construction
 * or through create. Each get call resolves all five in constructor order and passes them to
 * newInstance, which calls the view model's constructor directly, so every call returns a new view
 * model and this class caches none.
 */
package jp.co.valvilio.ichiba.others;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.others.repository.OthersRepository;
import jp.co.valvilio.sdtd.user.LoginService;

public final class OthersFragmentViewModel_Factory implements Factory<OthersFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public final Provider<OthersRepository> othersRepositoryProvider;

  public final Provider<LoginService> loginServiceProvider;

  public final Provider<ConfigManager> configManagerProvider;

  /**
   * The five providers are only stored here, and none is resolved until get is called. Because the
   * fields are final, every view model this factory builds draws on the same five sources.
   */
  public OthersFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RatTracker> ratTrackerProvider,
      Provider<OthersRepository> othersRepositoryProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.ratTrackerProvider = ratTrackerProvider;
    this.othersRepositoryProvider = othersRepositoryProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.configManagerProvider = configManagerProvider;
  }

  /**
   * The argument order must match newInstance and the view model constructor: application,
   * tracker, repository, login service, config manager. Each provider is read once per call.
   */
  @Override
  public OthersFragmentViewModel get() {
    return newInstance(applicationProvider.get(), ratTrackerProvider.get(), othersRepositoryProvider.get(), loginServiceProvider.get(), configManagerProvider.get());
  }

  /**
   * Returns a new factory wired to the given providers in the same order as the constructor; it
   * does not check them for null or resolve them.
   */
  public static OthersFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RatTracker> ratTrackerProvider,
      Provider<OthersRepository> othersRepositoryProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new OthersFragmentViewModel_Factory(applicationProvider, ratTrackerProvider, othersRepositoryProvider, loginServiceProvider, configManagerProvider);
  }

  /**
   * Forwards the five values unchanged to the view model constructor, so callers that already hold
   * the dependencies can skip the providers.
   */
  public static OthersFragmentViewModel newInstance(Application application, RatTracker ratTracker,
      OthersRepository othersRepository, LoginService loginService,
      ConfigManager configManager) {
    return new OthersFragmentViewModel(application, ratTracker, othersRepository, loginService, configManager);
  }
}
