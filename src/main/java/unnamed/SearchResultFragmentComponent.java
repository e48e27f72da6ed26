package unnamed;

import jp.co.valvilio.ichiba.feature.search.result.sub.SearchResultFragment;

/**
 * Hilt_SearchResultFragment casts its component to this in order to inject SearchResultFragment.
 */
public interface SearchResultFragmentComponent {
  void inject(SearchResultFragment searchResultFragment);
}
