package jp.co.valvilio.ichiba.framework.api.bff.variantdetails

import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature

/**
 * Feature type for variant details.
 * variantDetails is used for features shippingInfo, makerContentInfo, pointsDetailsInfo,
 * deliveryCaptionsInfo, installmentPaymentInfo
 */
sealed class VariantDetailsFeature(featureName: String) :
    BaseFeature(featureName) {
    /**
     * Each feature name equals the matching JSON key in VariantDetailsBody, so renaming one here
     * means renaming it there.
     */
    object ShippingInfoInfo : VariantDetailsFeature("shippingInfo")
    object MakerContentInfo : VariantDetailsFeature("makerContentInfo")
    object PointDetailsInfo : VariantDetailsFeature("pointsDetailsInfo")
    object DeliveryCaptionsInfo : VariantDetailsFeature("deliveryCaptionsInfo")
    object InstallmentPaymentInfo : VariantDetailsFeature("installmentPaymentInfo")
}
