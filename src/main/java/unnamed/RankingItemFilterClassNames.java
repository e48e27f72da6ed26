/*
 * Holds a fully qualified class name in a public static field that is not final.
 */
package unnamed;

public final class RankingItemFilterClassNames {
   public static String viewModelClassName = "jp.co.valvilio.ichiba.feature.ranking.item.filter.RankingItemFilterFragmentViewModel";
}
