/*
 * Supplies a SearchHistoryRepository to Dagger. The database provider passed to create or the
 * constructor is kept in a final field. Each get() asks it for a SearchHistoryServiceDatabase and
 * hands that to SearchModule.provideSearchHistoryRepository, while the static method lets callers
 * supply a database directly.
 */
package jp.co.valvilio.ichiba.search.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.search.repository.SearchHistoryRepository;
import jp.co.valvilio.ichiba.search.services.SearchHistoryServiceDatabase;

public final class SearchModule_ProvideSearchHistoryRepositoryFactory implements Factory<SearchHistoryRepository> {
  public final Provider<SearchHistoryServiceDatabase> databaseProvider;

  public SearchModule_ProvideSearchHistoryRepositoryFactory(
      Provider<SearchHistoryServiceDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SearchHistoryRepository get() {
    return provideSearchHistoryRepository(databaseProvider.get());
  }

  public static SearchModule_ProvideSearchHistoryRepositoryFactory create(
      Provider<SearchHistoryServiceDatabase> databaseProvider) {
    return new SearchModule_ProvideSearchHistoryRepositoryFactory(databaseProvider);
  }

  public static SearchHistoryRepository provideSearchHistoryRepository(
      SearchHistoryServiceDatabase database) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(SearchModule.provideSearchHistoryRepository(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
