/*
 * Produces a SearchHistoryRepository backed by a SearchHistoryServiceDatabase. get() resolves the
 * database service from its provider and passes it to the static provideSearchHistoryRepository,
 * which calls SearchApiModule's INSTANCE and fails on a null result.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.search.SearchHistoryRepository;
import jp.co.valvilio.ichiba.framework.api.service.search.SearchHistoryServiceDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchApiModule_ProvideSearchHistoryRepositoryFactory implements Factory {
  private final Provider<SearchHistoryServiceDatabase> databaseServiceProvider;

  public SearchApiModule_ProvideSearchHistoryRepositoryFactory(
      Provider<SearchHistoryServiceDatabase> databaseServiceProvider) {
    this.databaseServiceProvider = databaseServiceProvider;
  }

  @Override
  public SearchHistoryRepository get() {
    // Every get() resolves the database service again and runs the module method again. Any reuse
    // of one repository depends on how the provider behaves, not on this class.
    return provideSearchHistoryRepository(databaseServiceProvider.get());
  }

  public static SearchApiModule_ProvideSearchHistoryRepositoryFactory create(
      Provider<SearchHistoryServiceDatabase> databaseServiceProvider) {
    return new SearchApiModule_ProvideSearchHistoryRepositoryFactory(databaseServiceProvider);
  }

  public static SearchHistoryRepository provideSearchHistoryRepository(
      SearchHistoryServiceDatabase databaseService) {
    return Preconditions.checkNotNullFromProvides(SearchApiModule.INSTANCE.provideSearchHistoryRepository(databaseService));
  }
}
