/*
 * Holds one fully qualified view model class name in a non-final static string.
 */
package unnamed;

public final class ViewModelClassNames3 {
    public static String viewModelClassName = "jp.co.valvilio.ichiba.feature.purchasehistory.filter.ordernumber.PurchaseHistoryFilterOrderNumberFragmentViewModel";
}
