/*
 * Builds RankingItemMainFragmentViewModel objects from two providers, the Application and the
 * RankingRepository. get() resolves both, application first, and passes them to newInstance, so
 * each call constructs a new view model.
 */
package jp.co.valvilio.ichiba.ranking.item.main;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.ranking.repository.RankingRepository;

public final class RankingItemMainFragmentViewModel_Factory implements Factory<RankingItemMainFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<RankingRepository> rankingRepositoryProvider;

  public RankingItemMainFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RankingRepository> rankingRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.rankingRepositoryProvider = rankingRepositoryProvider;
  }

  @Override
  public RankingItemMainFragmentViewModel get() {
    // A null provider field throws NullPointerException here before construction.
    return newInstance(applicationProvider.get(), rankingRepositoryProvider.get());
  }

  public static RankingItemMainFragmentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<RankingRepository> rankingRepositoryProvider) {
    return new RankingItemMainFragmentViewModel_Factory(applicationProvider, rankingRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold both values; get() uses it as well, so
   * the two paths stay identical.
   */
  public static RankingItemMainFragmentViewModel newInstance(Application application,
      RankingRepository rankingRepository) {
    return new RankingItemMainFragmentViewModel(application, rankingRepository);
  }
}
