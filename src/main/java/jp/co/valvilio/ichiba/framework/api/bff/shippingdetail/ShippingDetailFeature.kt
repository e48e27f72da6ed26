/*
 * Declares the closed set of shipping detail features; its only member hands the name
 * "shippingDetailsInfo" to BaseFeature.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shippingdetail

import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature

public sealed class ShippingDetailFeature(featureName: String) : BaseFeature(featureName) {
    public object ShippingDetailsInfo : ShippingDetailFeature("shippingDetailsInfo")
}
