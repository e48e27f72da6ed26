/*
 * Exposes a single fully qualified class name as a public static String field that is not final.
 */
package unnamed;

public final class ViewModelNames5 {
  public static String viewModelClassName = "jp.co.valvilio.ichiba.feature.ranking.item.filter.RankingItemFilterActivityViewModel";
}
