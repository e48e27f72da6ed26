/*
 * Immutable value holding optional installment details, optional popup details and a reload flag,
 * all defaulting to empty or false.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.installmentpayment.InstallmentDetails
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.installmentpayment.InstallmentPopupDetails

data class InstallmentPaymentState(
    val installmentDetails: InstallmentDetails? = null,
    val installmentPopupDetails: InstallmentPopupDetails? = null,
    val shouldReloadOnSkuReset: Boolean = false
) {

    val isInstallmentAvailable: Boolean
    get() {
        // True only when details exist and price, hasPriceRange, numberOfInstallments and
        // additionalFeeDisclaimerText are all non-null; a present hasPriceRange of false still
        // counts.
        return installmentDetails != null &&
            installmentDetails.price != null &&
            installmentDetails.hasPriceRange != null &&
            installmentDetails.numberOfInstallments != null &&
            installmentDetails.additionalFeeDisclaimerText != null
    }
}
