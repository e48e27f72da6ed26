package unnamed;

import jp.co.valvilio.ichiba.feature.item.purchaseOverlay.PurchaseOverlayFragment;

/**
 * Hilt_PurchaseOverlayFragment casts its component to this in order to inject
 * PurchaseOverlayFragment.
 */
public interface PurchaseOverlayFragment_GeneratedInjector {
  void inject(PurchaseOverlayFragment purchaseOverlayFragment);
}
