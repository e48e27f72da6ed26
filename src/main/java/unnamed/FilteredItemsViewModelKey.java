/*
 * Holds one view-model class name as a public, mutable static string.
 */
package unnamed;

public final class FilteredItemsViewModelKey {
    public static String viewModelClassName = "jp.co.valvilio.ichiba.feature.shop.shared.filteredItems.detail.FilteredItemsFragmentViewModel";
}
