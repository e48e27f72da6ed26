package unnamed;

/**
 * Hilt_SearchSuggestionActivity (feature.search.suggestion) and Hilt_SearchSuggestionActivity
 * (feature.searchsuggestion) cast their component to this in order to inject
 * SearchSuggestionActivity.
 */
public interface SearchSuggestionActivityComponent {
  void injectSearchSuggestionActivity(jp.co.valvilio.ichiba.feature.search.suggestion.SearchSuggestionActivity searchSuggestionActivity);
  void inject(jp.co.valvilio.ichiba.feature.searchsuggestion.SearchSuggestionActivity searchSuggestionActivity);
}
