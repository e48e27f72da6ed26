/*
 * Holds a fully qualified class name as a mutable static string.
 */
package unnamed;

public final class FilterViewModelNames {

    public static String VIEW_MODEL_CLASS_NAME = "jp.co.valvilio.ichiba.feature.purchasehistory.filter.PurchaseHistoryFilterFragmentViewModel";
}
