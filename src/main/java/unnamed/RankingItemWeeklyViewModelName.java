package unnamed;

/**
 * Plain string, so renaming that class does not update it.
 */
public final class RankingItemWeeklyViewModelName {
  public static String className = "jp.co.valvilio.ichiba.feature.ranking.item.weekly.RankingItemWeeklyFragmentViewModel";
}
