package unnamed;

import jp.co.valvilio.ichiba.feature.purchasehistory.filter.PurchaseHistoryFilterActivity;

/**
 * Hilt_PurchaseHistoryFilterActivity casts its component to this in order to inject
 * PurchaseHistoryFilterActivity.
 */
public interface PurchaseHistoryFilterActivityComponent {
  void inject(PurchaseHistoryFilterActivity purchaseHistoryFilterActivity);
}
