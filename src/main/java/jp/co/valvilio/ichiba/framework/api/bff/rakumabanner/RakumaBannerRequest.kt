/*
 * Builds a BFF request for the banner feature by passing defaultRequest through forFeature with
 * RakumaBannerInfo.
 */
package jp.co.valvilio.ichiba.framework.api.bff.rakumabanner

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.defaultRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.forFeature

class RakumaBannerRequest(val param: RakumaBannerParam) {
    fun createRequest(): BFFRequest =
        defaultRequest().forFeature(RakumaBannerFeature.RakumaBannerInfo)
}
