/*
 * Holds one fully qualified class name in a public, non-final static string.
 */
package unnamed;

public final class ItemCategoryViewModelNames {
    public static String CLASS_NAME = "jp.co.valvilio.ichiba.feature.item.section.itemcategory.detail.ItemCategoryActivityViewModel";
}
