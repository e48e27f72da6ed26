/*
 * Supplies a SearchHistoryRepository to Dagger. It takes a SearchHistoryServiceDatabase from
 * databaseProvider, passes it to SearchModule.Companion.provideSearchHistoryRepository, and
 * rejects a null result.
 */
package jp.co.valvilio.ichiba.search.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.search.repository.SearchHistoryRepository;
import jp.co.valvilio.ichiba.search.services.SearchHistoryServiceDatabase;

public final class SearchModule_Companion_ProvideSearchHistoryRepositoryFactory implements Factory<SearchHistoryRepository> {
  /**
   * No constructor here sets this public field, and get() dereferences it without a check, so it
   * must be assigned before get() is called.
   */
  public Provider<SearchHistoryServiceDatabase> databaseProvider;

  @Override
  public SearchHistoryRepository get() {
    return provideSearchHistoryRepository(databaseProvider.get());
  }

  public static SearchHistoryRepository provideSearchHistoryRepository(
      SearchHistoryServiceDatabase database) {
    return Preconditions.checkNotNull(SearchModule.Companion.provideSearchHistoryRepository(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
