/*
 * Contract for sending a brand banner tracking hit built from a BrandBannerTrackingParam.
 */
package jp.co.valvilio.ichiba.framework.api.service.brandbanner

import jp.co.valvilio.ichiba.framework.api.www.brandbanner.tracking.BrandBannerTrackingParam

interface BrandBannerService {
    fun sendBrandBannerTracking(param: BrandBannerTrackingParam)
}
