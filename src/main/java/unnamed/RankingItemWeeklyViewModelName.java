/*
 * Holds the same fully qualified view model class name in two separate mutable public fields.
 */
package unnamed;

public final class RankingItemWeeklyViewModelName {
  public static String className = "jp.co.valvilio.ichiba.feature.ranking.item.weekly.RankingItemWeeklyFragmentViewModel";

    public static String viewModelClassName = "jp.co.valvilio.ichiba.feature.ranking.item.weekly.RankingItemWeeklyFragmentViewModel";
}
