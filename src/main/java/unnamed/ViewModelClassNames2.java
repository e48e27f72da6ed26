/*
 * Holds the fully qualified class name of a fragment view model.
 */
package unnamed;

public final class ViewModelClassNames2 {
    public static String viewModelClassName = "jp.co.valvilio.ichiba.feature.purchasehistory.filter.conditions.PurchaseHistoryFilterConditionsFragmentViewModel";
}
