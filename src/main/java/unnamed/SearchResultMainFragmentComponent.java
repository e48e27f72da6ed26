package unnamed;

import jp.co.valvilio.ichiba.feature.search.result.main.SearchResultMainFragment;

/**
 * Hilt_SearchResultMainFragment casts its component to this in order to inject
 * SearchResultMainFragment.
 */
public interface SearchResultMainFragmentComponent {
  void inject(SearchResultMainFragment searchResultMainFragment);
}
