/*
 * Names the rakumaWidgetInfo feature for requests; the same key names the Body field that reads
 * its result.
 */
package jp.co.valvilio.ichiba.framework.api.bff.rakumabanner

import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature

sealed class RakumaBannerFeature(feature: String) : BaseFeature(feature) {
    object RakumaBannerInfo : RakumaBannerFeature(feature = "rakumaWidgetInfo")
}
