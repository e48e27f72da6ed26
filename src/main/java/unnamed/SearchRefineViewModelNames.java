package unnamed;

/** Holds the search refine view model name. */
public final class SearchRefineViewModelNames {
  /** View model class name. */
  public static String className =
      "jp.co.valvilio.ichiba.feature.search.refine.SearchRefineFragmentViewModel";
}
