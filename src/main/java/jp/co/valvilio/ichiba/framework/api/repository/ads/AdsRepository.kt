/*
 * Declares the ads contract: fetching display ads keyed by a tag and parameters, checking cache
 * state for the same pair, reporting ad clicks and fetching advertising ID info.
 */
package jp.co.valvilio.ichiba.framework.api.repository.ads

import jp.co.valvilio.ichiba.framework.api.rae.ads.display.DisplayAdsParam
import jp.co.valvilio.ichiba.framework.api.rae.ads.display.DisplayAdsResponse
import jp.co.valvilio.ichiba.framework.api.www.ads.clickreport.ReportAdsClickParam
import jp.co.valvilio.ichiba.framework.api.www.advertisingIdInfo.AdvertisingIdInfoParam
import jp.co.valvilio.ichiba.framework.api.www.advertisingIdInfo.AdvertisingIdInfoResponse
import jp.co.valvilio.lib.cache.CacheState

interface AdsRepository {

    suspend fun getDisplayAds(tag: String, param: DisplayAdsParam,
                              forceRefresh: Boolean): DisplayAdsResponse

    companion object {
        /**
         * Plain val in the companion, not const; its value repeats its own name.
         */
        val TAG_ADVERTISING_ID_INFO = "TAG_ADVERTISING_ID_INFO"
    }

    /**
     * Takes the same tag and param pair as getDisplayAds.
     */
    suspend fun isCacheValid(tag: String, param: DisplayAdsParam): CacheState

    suspend fun reportAdsClick(param: ReportAdsClickParam)

    suspend fun getAdvertisingIdInfo(param: AdvertisingIdInfoParam): AdvertisingIdInfoResponse
}
