package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.search.SearchHistoryRepository;
import jp.co.valvilio.ichiba.framework.api.service.search.SearchHistoryServiceDatabase;

import unnamed.ConvertibleProvider;
import unnamed.InstanceProvider;
import unnamed.NullChecks;
import unnamed.ProviderConverters;

/**
 * Supplies a SearchHistoryRepository that SearchApiModule.INSTANCE builds over a
 * SearchHistoryServiceDatabase. The database service is fetched from its provider on every get().
 */
public final class SearchApiModule_ProvideSearchHistoryRepositoryFactory implements InstanceProvider {
  private final InstanceProvider<SearchHistoryServiceDatabase> databaseServiceProvider;

  public SearchApiModule_ProvideSearchHistoryRepositoryFactory(
      InstanceProvider<SearchHistoryServiceDatabase> databaseServiceProvider) {
    this.databaseServiceProvider = databaseServiceProvider;
  }

  @Override
  public SearchHistoryRepository get() {
    return provideSearchHistoryRepository(databaseServiceProvider.get());
  }

  public static SearchApiModule_ProvideSearchHistoryRepositoryFactory create(
      ConvertibleProvider<SearchHistoryServiceDatabase> databaseServiceProvider) {
    return new SearchApiModule_ProvideSearchHistoryRepositoryFactory(
        ProviderConverters.toProvider(databaseServiceProvider));
  }

  public static SearchApiModule_ProvideSearchHistoryRepositoryFactory create(
      InstanceProvider<SearchHistoryServiceDatabase> databaseServiceProvider) {
    return new SearchApiModule_ProvideSearchHistoryRepositoryFactory(databaseServiceProvider);
  }

  /**
   * Builds directly from a ready database service. The module's result is routed through
   * NullChecks.checkNotNull, so callers see only what that check passes.
   */
  public static SearchHistoryRepository provideSearchHistoryRepository(
      SearchHistoryServiceDatabase databaseService) {
    return NullChecks.checkNotNull(SearchApiModule.INSTANCE.provideSearchHistoryRepository(databaseService));
  }
}
