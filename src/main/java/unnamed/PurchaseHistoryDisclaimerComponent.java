package unnamed;

import jp.co.valvilio.ichiba.feature.purchasehistory.disclaimer.PurchaseHistoryDisclaimerDialog;

/**
 * Hilt_PurchaseHistoryDisclaimerDialog casts its component to this in order to inject
 * PurchaseHistoryDisclaimerDialog.
 */
public interface PurchaseHistoryDisclaimerComponent {
  void inject(PurchaseHistoryDisclaimerDialog purchaseHistoryDisclaimerDialog);
}
