/*
 * Builds RankingItemFilterFragmentViewModel objects from three providers: the Application, the
 * RankingRepository and a RatTracker. In this constructor the repository comes before the tracker,
 * the reverse of the daily, realtime and weekly factories. get() resolves all three and hands them
 * to newInstance, which creates a new view model on every call.
 */
package jp.co.valvilio.ichiba.ranking.item.filter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.ranking.repository.RankingRepository;

public final class RankingItemFilterFragmentViewModel_Factory implements Factory<RankingItemFilterFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<RankingRepository> rankingRepositoryProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public RankingItemFilterFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RankingRepository> rankingRepositoryProvider,
      Provider<RatTracker> ratTrackerProvider) {
    this.applicationProvider = applicationProvider;
    this.rankingRepositoryProvider = rankingRepositoryProvider;
    this.ratTrackerProvider = ratTrackerProvider;
  }

  @Override
  public RankingItemFilterFragmentViewModel get() {
    // Providers are queried left to right, application first; a null provider field makes this
    // throw NullPointerException.
    return newInstance(applicationProvider.get(), rankingRepositoryProvider.get(), ratTrackerProvider.get());
  }

  public static RankingItemFilterFragmentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<RankingRepository> rankingRepositoryProvider,
      Provider<RatTracker> ratTrackerProvider) {
    // Equivalent to calling the constructor; the argument order is application, repository,
    // tracker.
    return new RankingItemFilterFragmentViewModel_Factory(applicationProvider, rankingRepositoryProvider, ratTrackerProvider);
  }

  /**
   * Lets a caller that already holds the three values build the view model without going through
   * providers.
   */
  public static RankingItemFilterFragmentViewModel newInstance(Application application,
      RankingRepository rankingRepository, RatTracker ratTracker) {
    return new RankingItemFilterFragmentViewModel(application, rankingRepository, ratTracker);
  }
}
