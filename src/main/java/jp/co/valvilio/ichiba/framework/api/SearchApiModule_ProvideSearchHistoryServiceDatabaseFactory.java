/*
 * Supplies a SearchHistoryServiceDatabase by passing a Context from the stored provider to
 * SearchApiModule.INSTANCE. The Context is fetched only when get runs, not at construction.
 */
package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.search.SearchHistoryServiceDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchApiModule_ProvideSearchHistoryServiceDatabaseFactory implements Factory {
  private final Provider<Context> contextProvider;

  public SearchApiModule_ProvideSearchHistoryServiceDatabaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchHistoryServiceDatabase get() {
    return provideSearchHistoryServiceDatabase(contextProvider.get());
  }

  public static SearchApiModule_ProvideSearchHistoryServiceDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new SearchApiModule_ProvideSearchHistoryServiceDatabaseFactory(contextProvider);
  }

  public static SearchHistoryServiceDatabase provideSearchHistoryServiceDatabase(Context context) {
    // A null return from the module method becomes a NullPointerException here rather than being
    // handed to whoever injected the database.
    return Preconditions.checkNotNullFromProvides(SearchApiModule.INSTANCE.provideSearchHistoryServiceDatabase(context));
  }
}
