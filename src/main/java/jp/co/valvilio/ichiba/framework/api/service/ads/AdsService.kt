/*
 * Defines the ads calls that both a network implementation and a cache implementation provide: an
 * advertising-ID lookup and a display-ad fetch, each taking a tag and ttl and returning a nullable
 * result, plus a click report with no result.
 */
package jp.co.valvilio.ichiba.framework.api.service.ads

import jp.co.valvilio.ichiba.framework.api.rae.ads.display.DisplayAdsParam
import jp.co.valvilio.ichiba.framework.api.rae.ads.display.DisplayAdsResponse
import jp.co.valvilio.ichiba.framework.api.www.ads.clickreport.ReportAdsClickParam
import jp.co.valvilio.ichiba.framework.api.www.advertisingIdInfo.AdvertisingIdInfoParam
import jp.co.valvilio.ichiba.framework.api.www.advertisingIdInfo.AdvertisingIdInfoResponse

interface AdsService {
    suspend fun getAdvertisingIdInfo(
        tag: String,
        ttl: Long,
        param: AdvertisingIdInfoParam
    ): AdvertisingIdInfoResponse?

    suspend fun getDisplayAds(
        tag: String,
        ttl: Long,
        param: DisplayAdsParam
    ): DisplayAdsResponse?

    suspend fun reportAdsClick(param: ReportAdsClickParam)
}
