/*
 * Actions that carry a nullable default-shipping or installment-payment payload for the item
 * screen; because the class is sealed, a when over them can be exhaustive.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.installmentpayment.InstallmentPaymentInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.defaultshipping.DefaultShipping

sealed class ItemScreenUpdate : Action {
    data class UpdateDefaultShipping(val payload: DefaultShipping?) : ItemScreenUpdate()

    data class UpdateInstallmentPaymentInfo(val payload: InstallmentPaymentInfo?) : ItemScreenUpdate()
}
