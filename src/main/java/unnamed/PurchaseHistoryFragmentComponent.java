package unnamed;

import jp.co.valvilio.ichiba.feature.purchasehistory.PurchaseHistoryFragment;

/**
 * Hilt_PurchaseHistoryFragment casts its component to this in order to inject
 * PurchaseHistoryFragment.
 */
public interface PurchaseHistoryFragmentComponent {
  void inject(PurchaseHistoryFragment purchaseHistoryFragment);
}
