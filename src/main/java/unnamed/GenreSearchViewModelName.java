package unnamed;

/**
 * This class stores the fully qualified name of the ViewModel class.
 */
public final class GenreSearchViewModelName {
  
  /**
   * Must equal the ViewModel's fully qualified name; update it if that class moves.
   */
  public static String className = "jp.co.valvilio.ichiba.feature.search.filter.screens.genre.main.GenreSearchMainFragmentViewModel";

}
