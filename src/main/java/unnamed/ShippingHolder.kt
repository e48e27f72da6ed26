/*
 * Holds three shipping fee types, each defaulting to the shared ShippingFeeType.Unknown instance
 * when not given.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.item.store.type.ShippingFeeType

data class ShippingHolder(
    val standardShipping: ShippingFeeType = ShippingFeeType.Unknown.instance,
    val baseShipping: ShippingFeeType = ShippingFeeType.Unknown.instance,
    val firstShipping: ShippingFeeType = ShippingFeeType.Unknown.instance
)
