package unnamed;

public final class GenreSearchMainViewModelName {

    /**
     * The class name is plain text, so moving or renaming the class leaves it stale.
     */
    public static String className = "jp.co.valvilio.ichiba.feature.search.filter.screens.genre.main.GenreSearchMainFragmentViewModel";
}
