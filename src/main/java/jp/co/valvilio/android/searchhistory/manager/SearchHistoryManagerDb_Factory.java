/*
 * Dagger factory that builds a SearchHistoryManagerDb from a Context taken from a Provider. Each
 * get call creates a new manager, and with it a new helper.
 */
package jp.co.valvilio.android.searchhistory.manager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchHistoryManagerDb_Factory implements Factory<SearchHistoryManagerDb> {
  public final Provider<Context> contextProvider;

  public SearchHistoryManagerDb_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchHistoryManagerDb get() {
    // Resolves the Context lazily, at each get call rather than at construction.
    return newInstance(contextProvider.get());
  }

  public static SearchHistoryManagerDb_Factory create(Provider<Context> contextProvider) {
    return new SearchHistoryManagerDb_Factory(contextProvider);
  }

  public static SearchHistoryManagerDb newInstance(Context context) {
    return new SearchHistoryManagerDb(context);
  }
}
