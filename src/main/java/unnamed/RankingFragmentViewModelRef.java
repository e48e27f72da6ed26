/*
 * Holds a fully qualified class name as a string in a public static field that is not final.
 */
package unnamed;

public final class RankingFragmentViewModelRef {

    public static String rankingFragmentViewModelClassName = "jp.co.valvilio.ichiba.feature.shop.tab.ranking.RankingFragmentViewModel";
}
