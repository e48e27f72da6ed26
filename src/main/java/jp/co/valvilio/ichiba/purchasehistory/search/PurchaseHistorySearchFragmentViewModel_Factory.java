/*
 * Creates PurchaseHistorySearchFragmentViewModel instances from an Application, a RatTracker, a
 * PurchaseHistoryRepository and a ConfigManager. The four providers are stored by the constructor
 * or by create. Each get() reads them in that order and forwards the values to newInstance, which
 * calls the view model's constructor with the same argument order. Because get() fetches new
 * values every time, whether two view models share a repository depends on how the repository
 * provider is scoped.
 */
package jp.co.valvilio.ichiba.purchasehistory.search;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.purchasehistory.repository.PurchaseHistoryRepository;

public final class PurchaseHistorySearchFragmentViewModel_Factory implements Factory<PurchaseHistorySearchFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public final Provider<PurchaseHistoryRepository> repositoryProvider;

  public final Provider<ConfigManager> configManagerProvider;

  public PurchaseHistorySearchFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RatTracker> ratTrackerProvider,
      Provider<PurchaseHistoryRepository> repositoryProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.ratTrackerProvider = ratTrackerProvider;
    this.repositoryProvider = repositoryProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public PurchaseHistorySearchFragmentViewModel get() {
    // The argument order here must stay in step with newInstance and the view model constructor
    // when parameters are added.
    return newInstance(applicationProvider.get(), ratTrackerProvider.get(), repositoryProvider.get(), configManagerProvider.get());
  }

  public static PurchaseHistorySearchFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RatTracker> ratTrackerProvider,
      Provider<PurchaseHistoryRepository> repositoryProvider,
      Provider<ConfigManager> configManagerProvider) {
    // Does the same as calling the constructor.
    return new PurchaseHistorySearchFragmentViewModel_Factory(applicationProvider, ratTrackerProvider, repositoryProvider, configManagerProvider);
  }

  /**
   * A static entry point that bypasses the providers, for callers that already hold all four
   * dependencies.
   */
  public static PurchaseHistorySearchFragmentViewModel newInstance(Application application,
      RatTracker ratTracker, PurchaseHistoryRepository repository, ConfigManager configManager) {
    return new PurchaseHistorySearchFragmentViewModel(application, ratTracker, repository, configManager);
  }
}
