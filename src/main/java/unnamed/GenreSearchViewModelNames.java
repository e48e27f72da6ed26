/*
 * Holds the fully qualified class name of the genre search root view model as a string constant.
 */
package unnamed;

public final  class GenreSearchViewModelNames {

  public static String GENRE_SEARCH_ROOT_VIEW_MODEL_CLASS_NAME = "jp.co.valvilio.ichiba.feature.search.filter.screens.genre.root.GenreSearchRootFragmentViewModel";
}
