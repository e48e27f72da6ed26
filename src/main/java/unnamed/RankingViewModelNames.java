/*
 * Holds one fully qualified view model class name in a mutable static string.
 */
package unnamed;

public final class RankingViewModelNames {

	public static String rankingItemGenreRootViewModelClassName = "jp.co.valvilio.ichiba.feature.ranking.item.genre.root.RankingItemGenreRootFragmentViewModel";
}
