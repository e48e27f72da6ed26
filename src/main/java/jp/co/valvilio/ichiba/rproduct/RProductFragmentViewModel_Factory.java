/*
 * Builds RProductFragmentViewModel instances for Dagger from six dependencies: the application, a
 * LoginService, an IchibaInAppLoginManager, an RPointCardService, an RProductRepository and a
 * RatTracker. The constructor and create store the providers without querying them. get reads one
 * value from each, in field order, and passes them to newInstance, which calls the view model
 * constructor directly. A new view model is created per get call, while whether its dependencies
 * are shared depends on each provider's scope.
 */
package jp.co.valvilio.ichiba.rproduct;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.rpointcard.RPointCardService;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.rproduct.repository.RProductRepository;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Dagger factory that creates a RProductFragmentViewModel
 */
public final class RProductFragmentViewModel_Factory implements Factory<RProductFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<LoginService> loginServiceProvider;

  public final Provider<IchibaInAppLoginManager> loginManagerProvider;

  public final Provider<RPointCardService> rPointCardServiceProvider;

  public final Provider<RProductRepository> rProductRepositoryProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  /**
   * Holds the providers only, so a provider that cannot supply its value fails later inside get,
   * not here.
   */
  public RProductFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<IchibaInAppLoginManager> loginManagerProvider,
      Provider<RPointCardService> rPointCardServiceProvider,
      Provider<RProductRepository> rProductRepositoryProvider,
      Provider<RatTracker> ratTrackerProvider) {
    this.applicationProvider = applicationProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.rPointCardServiceProvider = rPointCardServiceProvider;
    this.rProductRepositoryProvider = rProductRepositoryProvider;
    this.ratTrackerProvider = ratTrackerProvider;
  }

  @Override
  public RProductFragmentViewModel get() {
    return newInstance(applicationProvider.get(), loginServiceProvider.get(), loginManagerProvider.get(), rPointCardServiceProvider.get(), rProductRepositoryProvider.get(), ratTrackerProvider.get());
  }

  public static RProductFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<LoginService> loginServiceProvider,
      Provider<IchibaInAppLoginManager> loginManagerProvider,
      Provider<RPointCardService> rPointCardServiceProvider,
      Provider<RProductRepository> rProductRepositoryProvider,
      Provider<RatTracker> ratTrackerProvider) {
    return new RProductFragmentViewModel_Factory(applicationProvider, loginServiceProvider, loginManagerProvider, rPointCardServiceProvider, rProductRepositoryProvider, ratTrackerProvider);
  }

  /**
   * Arguments go to the RProductFragmentViewModel constructor by position, so changing that
   * constructor's parameter order means updating this call and the argument list in get.
   */
  public static RProductFragmentViewModel newInstance(Application application,
      LoginService loginService, IchibaInAppLoginManager loginManager,
      RPointCardService rPointCardService, RProductRepository rProductRepository,
      RatTracker ratTracker) {
    return new RProductFragmentViewModel(application, loginService, loginManager, rPointCardService, rProductRepository, ratTracker);
  }
}
