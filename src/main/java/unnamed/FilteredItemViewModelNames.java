/*
 * Exposes one mutable static string holding a fully qualified view model class name.
 */
package unnamed;

public final class FilteredItemViewModelNames {

    public static String viewModelClassName =
            "jp.co.valvilio.ichiba.feature.shop.shared.filteredItems.detail.FilteredItemActivityViewModel";
}
