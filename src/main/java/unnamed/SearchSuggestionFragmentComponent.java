package unnamed;

import jp.co.valvilio.ichiba.feature.searchsuggestion.SearchSuggestionFragment;

/**
 * Hilt_SearchSuggestionFragment casts its component to this in order to inject
 * SearchSuggestionFragment.
 */
public interface SearchSuggestionFragmentComponent {
  void inject(SearchSuggestionFragment searchSuggestionFragment);
}
