/*
 * Actions sent to the item store for variant data: one per received response (shipping, points,
 * installment info, maker content), each with a possibly null variant details response, plus a
 * loading action.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.variants.VariantsItem
import jp.co.valvilio.ichiba.framework.api.bff.variantdetails.VariantDetailsResponse

sealed class VariantState : ItemStoreAction {
    /**
     * Shipping and points also carry the selected SKU, which the other response actions do not.
     */
    data class ShippingResponseReceived(
        val payload: VariantDetailsResponse?,
        val selectedSku: String?,
    ) : VariantState()

    data class PointsResponseReceived(
        val payload: VariantDetailsResponse?,
        val selectedSku: String?
    ) : VariantState()

    data class InstallmentInfoResponseReceived(val payload: VariantDetailsResponse?) : VariantState()

    data class MakerContentResponseReceived(val payload: VariantDetailsResponse?) : VariantState()

    /**
     * Loading data is fetching
     * */
    data class Loading(
        val payload: Boolean,
        val variant: VariantsItem?,
    ) : VariantState()
}
