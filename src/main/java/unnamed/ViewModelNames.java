/*
 * Holds one fully qualified view model class name in a public static field.
 */
package unnamed;

public final class ViewModelNames {
    /**
     * Not final, so any code can reassign it.
     */
    public static String rankingGenreViewModelName = "jp.co.valvilio.ichiba.feature.ranking.item.genre.main.RankingItemGenreMainFragmentViewModel";
}
