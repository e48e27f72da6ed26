package unnamed;

import jp.co.valvilio.ichiba.feature.search.result.sub.sections.smartcoupon.SmartCouponDisclaimerDialog;

/**
 * Hilt_SmartCouponDisclaimerDialog casts its component to this in order to inject
 * SmartCouponDisclaimerDialog.
 */
public interface SmartCouponDisclaimerDialogComponent {
  void inject(SmartCouponDisclaimerDialog smartCouponDisclaimerDialog);
}
