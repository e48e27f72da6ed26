/*
 * Holds one class-name string for the purchase-overlay view model.
 */
package unnamed;

public final class PurchaseOverlayClassNames {
    public static String purchaseOverlayViewModelClassName = "jp.co.valvilio.ichiba.feature.item.purchaseOverlay.PurchaseOverlayFragmentViewModel";
}
