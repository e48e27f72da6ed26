/*
 * Holds the fully qualified name of a fragment view model class as a static string.
 */
package unnamed;

public final class RankingItemGenreChildViewModelNames {
    public static String viewModelClassName = "jp.co.valvilio.ichiba.feature.ranking.item.genre.child.RankingItemGenreChildFragmentViewModel";
}
