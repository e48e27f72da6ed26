package unnamed;

import jp.co.valvilio.ichiba.feature.search.result.SearchResultActivity;

/**
 * Hilt_SearchResultActivity casts its component to this in order to inject SearchResultActivity.
 */
public interface SearchResultActivityComponent {
  void inject(SearchResultActivity searchResultActivity);
}
