package unnamed;

import jp.co.valvilio.ichiba.feature.item.installmentpaymentinfo.InstallmentPaymentInfoDialog;

/**
 * Hilt_InstallmentPaymentInfoDialog casts its component to this in order to inject
 * InstallmentPaymentInfoDialog.
 */
public interface InstallmentPaymentInfoDialog_GeneratedInjector {
  void inject(InstallmentPaymentInfoDialog installmentPaymentInfoDialog);
}
