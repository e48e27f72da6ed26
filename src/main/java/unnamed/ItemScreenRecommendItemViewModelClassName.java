/*
 * Stores a view-model's fully qualified class name as a mutable static string.
 */
package unnamed;

public final class ItemScreenRecommendItemViewModelClassName {
    public static String className = "jp.co.valvilio.ichiba.feature.recommenditem.itemscreen.ItemScreenRecommendItemFragmentViewModel";
}
