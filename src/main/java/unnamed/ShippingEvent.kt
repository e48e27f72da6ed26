/*
 * A sealed set of ItemStoreAction events for shipping: disclaimer visibility, the shipping fee
 * type, the selected prefecture, and the original shipping metadata.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.item.store.type.ShippingFeeType
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.PrefectureInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.ShippingInfoMetadata

sealed class ShippingEvent : ItemStoreAction {
    data class DisclaimerVisibility(val shouldHideDisclaimer: Boolean) : ShippingEvent()

    /**
     * shippingFeeType is a var, so changing it after creation also changes this event's equality
     * and hash code.
     */
    data class UpdateShippingFee (
        var shippingFeeType: ShippingFeeType
    ) : ShippingEvent()

    data class PrefectureSelected(
        val prefecture: PrefectureInfo?,
        val isChangedByUser: Boolean
    ) : ShippingEvent()

    data class UpdateOriginalShippingInfo(
        val shippingInfoMetadata: ShippingInfoMetadata?
    ) : ShippingEvent()
}
