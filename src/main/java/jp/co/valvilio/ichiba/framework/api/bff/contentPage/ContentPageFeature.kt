package jp.co.valvilio.ichiba.framework.api.bff.contentPage

import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature

/**
 * The private constructor limits features to the objects below. Each object passes its BFF
 * parameter name to BaseFeature.
 */
sealed class ContentPageFeature private constructor(feature: String) : BaseFeature(feature) {

    /**
     * Param BFF Name is [shopInfo]
     */
    object ShopsInfo : ContentPageFeature("shopInfo")

    /**
     * Param BFF Name is [shopStatusInfo].
     */
    object ShopStatusInfo : ContentPageFeature("shopStatusInfo")

    /**
     * Param BFF Name is [layoutsInfo]
     */
    object LayoutsInfo : ContentPageFeature("layoutsInfo")

    /**
     * Param BFF Name is [topicsInfo]
     */
    object TopicsInfo : ContentPageFeature("topicsInfo")

    /**
     * Param BFF Name is [contentPageInfo].
     */
    object ContentPageInfo : ContentPageFeature("contentPageInfo")
}
