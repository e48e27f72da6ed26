/*
 * Copies one value from each of two providers into the fragment's public historyManager and
 * searchManager fields. injectMembers calls get() on both providers each time it runs.
 */
package jp.co.valvilio.android.searchhistory;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.valvilio.android.search.SearchManager;
import jp.co.valvilio.android.searchhistory.manager.SearchHistoryManager;

public final class SearchHistoryFragment_MembersInjector implements MembersInjector<SearchHistoryFragment> {
  /**
   * No constructor or setter here assigns either provider, so both must be set before
   * injectMembers is called.
   */
  public Provider<SearchHistoryManager> historyManagerProvider;

  public Provider<SearchManager> searchManagerProvider;

  @Override
  public void injectMembers(SearchHistoryFragment instance) {
    injectHistoryManager(instance, historyManagerProvider.get());
    injectSearchManager(instance, searchManagerProvider.get());
  }

  public static void injectHistoryManager(
      SearchHistoryFragment instance, SearchHistoryManager historyManager
  ) {
    instance.historyManager = historyManager;
  }
  public static void injectSearchManager(
      SearchHistoryFragment instance, SearchManager searchManager
  ) {
    instance.searchManager = searchManager;
  }
}
