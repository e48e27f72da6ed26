package jp.co.valvilio.ichiba.ads.services

import io.reactivex.Single
import jp.co.valvilio.ichiba.api.ads.clickreport.ReportAdsClickParam
import jp.co.valvilio.ichiba.api.ads.clickreport.ReportAdsClickResponse
import jp.co.valvilio.ichiba.api.ads.display.DisplayAdsParam
import jp.co.valvilio.ichiba.api.ads.display.DisplayAdsResponse

/**
 * Implemented by AdsServiceNetwork, which fetches, and AdsServiceCache, which only reads stored
 * responses. Both share these signatures.
 */
interface AdsService {
    fun reportAdsClick(param: ReportAdsClickParam): Single<ReportAdsClickResponse>

    /**
     *
     * @param tag is used to build the cache key of the ads
     * @param ttl is cache period
     * @param param is [DisplayAdsParam]
     */
    fun displayAds(tag: String, ttl: Long, param: DisplayAdsParam): Single<DisplayAdsResponse>
}
