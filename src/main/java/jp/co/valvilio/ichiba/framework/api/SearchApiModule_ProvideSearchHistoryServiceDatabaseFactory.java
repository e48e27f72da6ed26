package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.search.SearchHistoryServiceDatabase;

import unnamed.ProviderCasts;
import unnamed.ProvisionChecks;
import unnamed.DependencyProvider;
import unnamed.ExternalProvider;

/**
 * Supplies the SearchHistoryServiceDatabase built by SearchApiModule.INSTANCE from a Context.
 */
public final class SearchApiModule_ProvideSearchHistoryServiceDatabaseFactory implements DependencyProvider {
  private final DependencyProvider<Context> contextProvider;

  public SearchApiModule_ProvideSearchHistoryServiceDatabaseFactory(
      DependencyProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchHistoryServiceDatabase get() {
    // The Context is fetched and handed to the module on every call; nothing is kept between calls
    // here.
    return provideSearchHistoryServiceDatabase(contextProvider.get());
  }

  /**
   * Wraps the ExternalProvider with ProviderCasts.asDependencyProvider to match the constructor's
   * parameter type.
   */
  public static SearchApiModule_ProvideSearchHistoryServiceDatabaseFactory create(
      ExternalProvider<Context> contextProvider) {
    return new SearchApiModule_ProvideSearchHistoryServiceDatabaseFactory(ProviderCasts.asDependencyProvider(contextProvider));
  }

  public static SearchApiModule_ProvideSearchHistoryServiceDatabaseFactory create(
      DependencyProvider<Context> contextProvider) {
    return new SearchApiModule_ProvideSearchHistoryServiceDatabaseFactory(contextProvider);
  }

  /**
   * The module's result is passed through ProvisionChecks.checkNotNull before it is returned.
   */
  public static SearchHistoryServiceDatabase provideSearchHistoryServiceDatabase(Context context) {
    return ProvisionChecks.checkNotNull(SearchApiModule.INSTANCE.provideSearchHistoryServiceDatabase(context));
  }
}
