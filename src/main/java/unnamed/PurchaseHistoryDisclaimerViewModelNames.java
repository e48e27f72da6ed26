/*
 * Holds the fully qualified name of a dialog view model class as a static string.
 */
package unnamed;

public final class PurchaseHistoryDisclaimerViewModelNames {
    public static String viewModelClassName = "jp.co.valvilio.ichiba.feature.purchasehistory.disclaimer.PurchaseHistoryDisclaimerDialogViewModel";
}
