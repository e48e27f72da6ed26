/*
 * Supplies a SearchHistoryServiceDatabase to Dagger. create or the constructor stores a Context
 * provider, and every get() obtains a Context from it and passes it to
 * SearchModule.provideSearchHistoryDatabase.
 */
package jp.co.valvilio.ichiba.search.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.search.services.SearchHistoryServiceDatabase;

public final class SearchModule_ProvideSearchHistoryServiceDatabaseFactory implements Factory<SearchHistoryServiceDatabase> {
  public final Provider<Context> contextProvider;

  /**
   * Only stores the provider; no Context is requested until get() runs.
   */
  public SearchModule_ProvideSearchHistoryServiceDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchHistoryServiceDatabase get() {
    return provideSearchHistoryServiceDatabase(contextProvider.get());
  }

  public static SearchModule_ProvideSearchHistoryServiceDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new SearchModule_ProvideSearchHistoryServiceDatabaseFactory(contextProvider);
  }

  public static SearchHistoryServiceDatabase provideSearchHistoryServiceDatabase(Context context) {
    // A null database from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNull(SearchModule.provideSearchHistoryDatabase(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
