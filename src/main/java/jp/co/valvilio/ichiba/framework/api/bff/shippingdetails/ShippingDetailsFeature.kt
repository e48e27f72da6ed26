/*
 * Names the shipping-details request feature by passing a fixed string to BaseFeature.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shippingdetails

import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature

sealed class ShippingDetailsFeature(featureName: String) : BaseFeature(featureName) {
    /**
     * The only subtype, and internal, so outside modules cannot reference it.
     */
    internal object ShippingDetailsInfo : ShippingDetailsFeature("shippingDetailsInfo")
}
