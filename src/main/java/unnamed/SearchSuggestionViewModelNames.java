package unnamed;

/** Holds the search suggestion view model name. */
public final class SearchSuggestionViewModelNames {
  /** View model class name. */
  public static String className =
      "jp.co.valvilio.ichiba.feature.searchsuggestion.SearchSuggestionActivityViewModel";
}
