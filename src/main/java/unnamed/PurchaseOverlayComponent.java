package unnamed;

import jp.co.valvilio.ichiba.feature.item.purchaseOverlay.PurchaseOverlayActivity;

/**
 * Hilt_PurchaseOverlayActivity casts its component to this in order to inject
 * PurchaseOverlayActivity.
 */
public interface PurchaseOverlayComponent {
  void injectPurchaseOverlayActivity(PurchaseOverlayActivity purchaseOverlayActivity);
}
