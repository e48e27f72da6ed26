package unnamed;

import jp.co.valvilio.ichiba.feature.item.installmentpaymentinfo.InstallmentPaymentInfoBottomSheet;

/**
 * Hilt_InstallmentPaymentInfoBottomSheet casts its component to this in order to inject
 * InstallmentPaymentInfoBottomSheet.
 */
public interface InstallmentPaymentInfoBottomSheet_GeneratedInjector {
  void inject(InstallmentPaymentInfoBottomSheet installmentPaymentInfoBottomSheet);
}
