/*
 * Obtains a RankingPreferencesHelper from RankingPreferencesModule, combining stored ranking
 * preferences with a GenreRepository. get() resolves both providers, preferences first and then
 * the repository, and passes them to provideRankingPreferencesHelper(), which delegates to the
 * module's INSTANCE and rejects a null result.
 */
package jp.co.valvilio.ichiba.framework.ranking;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.valvilio.ichiba.framework.api.repository.genre.GenreRepository;

public final class RankingPreferencesModule_ProvideRankingPreferencesHelperFactory implements Factory<RankingPreferencesHelper> {
  private final Provider<RankingPreferences> rankingPreferencesProvider;

  private final Provider<GenreRepository> genreRepositoryProvider;

  public RankingPreferencesModule_ProvideRankingPreferencesHelperFactory(
      Provider<RankingPreferences> rankingPreferencesProvider,
      Provider<GenreRepository> genreRepositoryProvider) {
    this.rankingPreferencesProvider = rankingPreferencesProvider;
    this.genreRepositoryProvider = genreRepositoryProvider;
  }

  @Override
  public RankingPreferencesHelper get() {
    // Both providers are resolved on every call, so this factory caches no dependency between
    // requests.
    return provideRankingPreferencesHelper(rankingPreferencesProvider.get(), genreRepositoryProvider.get());
  }

  public static RankingPreferencesModule_ProvideRankingPreferencesHelperFactory create(
      Provider<RankingPreferences> rankingPreferencesProvider,
      Provider<GenreRepository> genreRepositoryProvider) {
    return new RankingPreferencesModule_ProvideRankingPreferencesHelperFactory(rankingPreferencesProvider, genreRepositoryProvider);
  }

  public static RankingPreferencesHelper provideRankingPreferencesHelper(
      RankingPreferences rankingPreferences, GenreRepository genreRepository) {
    // A null from the module method makes checkNotNullFromProvides throw here instead of letting
    // null reach injected code.
    return Preconditions.checkNotNullFromProvides(RankingPreferencesModule.INSTANCE.provideRankingPreferencesHelper(rankingPreferences, genreRepository));
  }
}
