package unnamed;

import jp.co.valvilio.ichiba.feature.purchasehistory.filter.PurchaseHistoryFilterFragment;

/**
 * Hilt_PurchaseHistoryFilterFragment casts its component to this in order to inject
 * PurchaseHistoryFilterFragment.
 */
public interface PurchaseHistoryFilterFragmentComponent {
  void inject(PurchaseHistoryFilterFragment purchaseHistoryFilterFragment);
}
