package unnamed;

import jp.co.valvilio.ichiba.feature.purchasehistory.filter.ordernumber.PurchaseHistoryFilterOrderNumberFragment;

/**
 * Hilt_PurchaseHistoryFilterOrderNumberFragment casts its component to this in order to inject PurchaseHistoryFilterOrderNumberFragment.
 */
public interface PurchaseHistoryFilterOrderNumberFragmentComponent {
  void inject(PurchaseHistoryFilterOrderNumberFragment fragment);
}
