/*
 * Holds one view-model class name as a public, mutable static string.
 */
package unnamed;

public final class RankingItemActionBarKey {
    public static String viewModelClassName = "jp.co.valvilio.ichiba.feature.ranking.item.actionbar.RankingItemActionBarViewModel";
}
