/*
 * Holds one fully qualified view model class name in a public static String that can be
 * reassigned.
 */
package unnamed;

public final class ViewModelNames3 {

    public static String filteredItemViewModelClass = "jp.co.valvilio.ichiba.feature.shop.shared.filteredItems.detail.FilteredItemActivityViewModel";
}
