package jp.co.valvilio.ichiba.framework.ranking;

import jp.co.valvilio.ichiba.framework.api.repository.genre.GenreRepository;

import unnamed.Provider3;
import unnamed.Provider4;
import unnamed.Providers;
import unnamed.Singles;

/**
 * Builds a RankingPreferencesHelper from RankingPreferences and GenreRepository through
 * RankingPreferencesModule.INSTANCE.
 */
public final class RankingPreferencesModule_ProvideRankingPreferencesHelperFactory implements Provider3<RankingPreferencesHelper> {
  private final Provider3<RankingPreferences> rankingPreferencesProvider;

  private final Provider3<GenreRepository> genreRepositoryProvider;

  public RankingPreferencesModule_ProvideRankingPreferencesHelperFactory(
      Provider3<RankingPreferences> rankingPreferencesProvider,
      Provider3<GenreRepository> genreRepositoryProvider) {
    this.rankingPreferencesProvider = rankingPreferencesProvider;
    this.genreRepositoryProvider = genreRepositoryProvider;
  }

  @Override
  public RankingPreferencesHelper get() {
    // Java evaluates arguments left to right, so rankingPreferences is always fetched before
    // genreRepository. Swapping them would change the order of any provider side effects.
    return provideRankingPreferencesHelper(rankingPreferencesProvider.get(), genreRepositoryProvider.get());
  }

  public static RankingPreferencesModule_ProvideRankingPreferencesHelperFactory create(
      Provider4<RankingPreferences> rankingPreferencesProvider,
      Provider4<GenreRepository> genreRepositoryProvider) {
    // Both providers go through Singles.wrap to fit the Provider3 fields; the other overload
    // stores both as given.
    return new RankingPreferencesModule_ProvideRankingPreferencesHelperFactory(Singles.wrap(rankingPreferencesProvider), Singles.wrap(genreRepositoryProvider));
  }

  public static RankingPreferencesModule_ProvideRankingPreferencesHelperFactory create(
      Provider3<RankingPreferences> rankingPreferencesProvider,
      Provider3<GenreRepository> genreRepositoryProvider) {
    return new RankingPreferencesModule_ProvideRankingPreferencesHelperFactory(rankingPreferencesProvider, genreRepositoryProvider);
  }

  public static RankingPreferencesHelper provideRankingPreferencesHelper(
      RankingPreferences rankingPreferences, GenreRepository genreRepository) {
    // The module's result passes through Providers.checkNonNull before it is returned.
    return Providers.checkNonNull(RankingPreferencesModule.INSTANCE.provideRankingPreferencesHelper(rankingPreferences, genreRepository));
  }
}
