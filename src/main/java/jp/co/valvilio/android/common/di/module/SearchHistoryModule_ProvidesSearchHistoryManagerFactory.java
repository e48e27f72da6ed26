/*
 * Dagger Factory for the SearchHistoryManager binding. get() takes a SearchHistoryManagerDb from
 * dbProvider and returns it through SearchHistoryModule.provideSearchHistoryManager as the
 * interface. The factory itself does not cache, so the app-scope sharing must come from the
 * component around it.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.searchhistory.manager.SearchHistoryManager;
import jp.co.valvilio.android.searchhistory.manager.SearchHistoryManagerDb;

public final class SearchHistoryModule_ProvidesSearchHistoryManagerFactory implements
  Factory<SearchHistoryManager> {
  public final Provider<SearchHistoryManagerDb> dbProvider;

  public SearchHistoryModule_ProvidesSearchHistoryManagerFactory(
      Provider<SearchHistoryManagerDb> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public SearchHistoryManager get() {
    return proxyProvidesSearchHistoryManager(dbProvider.get());
  }

  public static SearchHistoryModule_ProvidesSearchHistoryManagerFactory create(Provider<SearchHistoryManagerDb> dbProvider) {
    return new SearchHistoryModule_ProvidesSearchHistoryManagerFactory(dbProvider);
  }

  public static SearchHistoryManager proxyProvidesSearchHistoryManager(
      SearchHistoryManagerDb manager) {
    // A null manager throws NullPointerException with this message, because the provides method is
    // not marked @Nullable.
    return Preconditions.checkNotNull(
        SearchHistoryModule.provideSearchHistoryManager(manager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
