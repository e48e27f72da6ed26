package unnamed;

public final class RankingItemWeeklyViewModelName {

    /**
     * Not final, so any code can reassign this name and every later reader sees the new value.
     */
    public static String viewModelClassName = "jp.co.valvilio.ichiba.feature.ranking.item.weekly.RankingItemWeeklyFragmentViewModel";
}
