/*
 * Builds the BFF request for widget info from the parameters it holds.
 */
package jp.co.valvilio.ichiba.framework.api.bff.rakumawidgetinfo

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.defaultRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.forFeature

class RakumaWidgetInfoRequest(
    val param: RakumaWidgetInfoParam
) {
    /**
     * Starts from defaultRequest() and narrows it with forFeature to RakumaBannerInfo, so the
     * request targets the "rakumaWidgetInfo" feature name.
     */
    fun createRequest(): BFFRequest {
        return defaultRequest().forFeature(RakumaWidgetInfoFeature.RakumaBannerInfo)
    }
}
