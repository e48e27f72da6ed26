package unnamed;

import jp.co.valvilio.ichiba.feature.search.history.SearchHistoryActivity;

/**
 * Hilt_SearchHistoryActivity casts its component to this in order to inject SearchHistoryActivity.
 */
public interface SearchHistoryActivity_GeneratedInjector {
  void injectSearchHistoryActivity(SearchHistoryActivity searchHistoryActivity);
}
