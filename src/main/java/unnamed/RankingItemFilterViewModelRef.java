/*
 * Holds a fully qualified class name in a public static String, which any code may reassign.
 */
package unnamed;

public final class RankingItemFilterViewModelRef {
    public static String viewModelClassName
            = "jp.co.valvilio.ichiba.feature.ranking.item.filter.RankingItemFilterActivityViewModel";
}
