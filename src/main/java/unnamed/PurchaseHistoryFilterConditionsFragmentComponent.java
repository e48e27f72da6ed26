package unnamed;

import jp.co.valvilio.ichiba.feature.purchasehistory.filter.conditions.PurchaseHistoryFilterConditionsFragment;

/**
 * Hilt_PurchaseHistoryFilterConditionsFragment casts its component to this in order to inject PurchaseHistoryFilterConditionsFragment.
 */
public interface PurchaseHistoryFilterConditionsFragmentComponent {
  void inject(PurchaseHistoryFilterConditionsFragment fragment);
}
