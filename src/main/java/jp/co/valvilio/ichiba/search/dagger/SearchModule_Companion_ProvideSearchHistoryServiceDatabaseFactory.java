/*
 * Supplies a SearchHistoryServiceDatabase to Dagger from a Context obtained through
 * contextProvider, and delegates construction to
 * SearchModule.Companion.provideSearchHistoryDatabase.
 */
package jp.co.valvilio.ichiba.search.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.search.services.SearchHistoryServiceDatabase;

public final class SearchModule_Companion_ProvideSearchHistoryServiceDatabaseFactory implements Factory<SearchHistoryServiceDatabase> {
  public Provider<Context> contextProvider;

  @Override
  public SearchHistoryServiceDatabase get() {
    return provideSearchHistoryServiceDatabase(contextProvider.get());
  }

  public static SearchHistoryServiceDatabase provideSearchHistoryServiceDatabase(Context context) {
    // The database comes from provideSearchHistoryDatabase, and checkNotNull turns a null return
    // into a NullPointerException with the message below.
    return Preconditions.checkNotNull(SearchModule.Companion.provideSearchHistoryDatabase(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
