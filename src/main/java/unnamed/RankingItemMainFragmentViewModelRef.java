/*
 * Holds a fully qualified class name as a string in a public static field that is not final.
 */
package unnamed;

public final class RankingItemMainFragmentViewModelRef {

    public static String rankingItemMainFragmentViewModelClassName = "jp.co.valvilio.ichiba.feature.ranking.item.main.RankingItemMainFragmentViewModel";
}
