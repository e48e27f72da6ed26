/*
 * Creates BrowsingHistoryMainFragmentViewModel instances from four stored providers: application,
 * login manager, tracker and browsing-history repository. Each get() asks every provider once, in
 * that order, and passes the results to newInstance. Construction only keeps the providers, so no
 * dependency is created until get() is called.
 */
package jp.co.valvilio.ichiba.browsinghistory.main;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.ichiba.browsinghistory.repository.BrowsingHistoryRepository;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;

public final class BrowsingHistoryMainFragmentViewModel_Factory implements Factory<BrowsingHistoryMainFragmentViewModel> {
  /**
   * None of the four provider fields is checked for null. A null one fails with a
   * NullPointerException only inside get().
   */
  public final Provider<Application> applicationProvider;

  public final Provider<IchibaInAppLoginManager> ichibaInAppLoginManagerProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public final Provider<BrowsingHistoryRepository> browsingHistoryRepositoryProvider;

  public BrowsingHistoryMainFragmentViewModel_Factory(
      Provider<Application> applicationProvider,
      Provider<IchibaInAppLoginManager> ichibaInAppLoginManagerProvider,
      Provider<RatTracker> ratTrackerProvider,
      Provider<BrowsingHistoryRepository> browsingHistoryRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.ichibaInAppLoginManagerProvider = ichibaInAppLoginManagerProvider;
    this.ratTrackerProvider = ratTrackerProvider;
    this.browsingHistoryRepositoryProvider = browsingHistoryRepositoryProvider;
  }

  /**
   * Gives a new view model on every call. Calling get() three times calls each of the four
   * providers three times.
   */
  @Override
  public BrowsingHistoryMainFragmentViewModel get() {
    return newInstance(applicationProvider.get(), ichibaInAppLoginManagerProvider.get(), ratTrackerProvider.get(), browsingHistoryRepositoryProvider.get());
  }

  public static BrowsingHistoryMainFragmentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<IchibaInAppLoginManager> ichibaInAppLoginManagerProvider,
      Provider<RatTracker> ratTrackerProvider,
      Provider<BrowsingHistoryRepository> browsingHistoryRepositoryProvider) {
    return new BrowsingHistoryMainFragmentViewModel_Factory(applicationProvider, ichibaInAppLoginManagerProvider, ratTrackerProvider, browsingHistoryRepositoryProvider);
  }

  /**
   * Needs no providers. The parameter order matches the view model constructor, and get() depends
   * on that order.
   */
  public static BrowsingHistoryMainFragmentViewModel newInstance(Application application,
      IchibaInAppLoginManager ichibaInAppLoginManager, RatTracker ratTracker,
      BrowsingHistoryRepository browsingHistoryRepository) {
    return new BrowsingHistoryMainFragmentViewModel(application, ichibaInAppLoginManager, ratTracker, browsingHistoryRepository);
  }
}
