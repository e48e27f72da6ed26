/*
 * Holds one fully qualified view model class name in a public static field that is not final.
 */
package unnamed;

public final class ViewModelNames2 {
    public static String viewModelClassName = "jp.co.valvilio.ichiba.feature.ranking.item.realtime.RankingItemRealtimeFragmentViewModel";
}
