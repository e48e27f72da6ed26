/*
 * Fetches ads data from live sources: the advertising ID from Google Play services, display ads
 * through RaeApi, and click reports through WebApi. Each call runs inside inIO. The tag and ttl
 * arguments match AdsService but are not used here.
 */
package jp.co.valvilio.ichiba.framework.api.service.ads

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import jp.co.valvilio.ichiba.framework.api.rae.RaeApi
import jp.co.valvilio.ichiba.framework.api.rae.ads.display.DisplayAdsParam
import jp.co.valvilio.ichiba.framework.api.rae.ads.display.DisplayAdsRequest
import jp.co.valvilio.ichiba.framework.api.rae.ads.display.DisplayAdsResponse
import jp.co.valvilio.ichiba.framework.api.www.WebApi
import jp.co.valvilio.ichiba.framework.api.www.ads.clickreport.ReportAdsClickParam
import jp.co.valvilio.ichiba.framework.api.www.ads.clickreport.ReportAdsClickRequest
import jp.co.valvilio.ichiba.framework.api.www.advertisingIdInfo.AdvertisingIdInfoParam
import jp.co.valvilio.ichiba.framework.api.www.advertisingIdInfo.AdvertisingIdInfoResponse
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.network.retrofit.bodyElseException
import jp.co.valvilio.lib.network.retrofit.executeWithLog

class AdsServiceNetwork(
    private val context: Context,
    private val webApi: WebApi,
    private val raeApi: RaeApi
) : AdsService {
    override suspend fun getAdvertisingIdInfo(
        tag: String,
        ttl: Long,
        param: AdvertisingIdInfoParam
    ): AdvertisingIdInfoResponse? = inIO {
        try {
            // This Play services call blocks and must not run on the main thread, so it sits
            // inside inIO.
            val advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)

            AdvertisingIdInfoResponse(
                advertisingIdInfo.id,
                advertisingIdInfo.isLimitAdTrackingEnabled
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
            null
        }
    }

    override suspend fun getDisplayAds(
        tag: String,
        ttl: Long,
        param: DisplayAdsParam
    ): DisplayAdsResponse = inIO {
        // DisplayAdsRequest builds the URL from param alone. The declared non-null return type is
        // narrower than the interface's.
        DisplayAdsRequest(param).url.let { raeApi.getDisplayAds(it) }
            .executeWithLog().bodyElseException()
    }

    override suspend fun reportAdsClick(param: ReportAdsClickParam) {
        // The block body makes the function return Unit, whatever the call chain yields.
        inIO {
            ReportAdsClickRequest(param).let {
                webApi.reportAdsClick(it.url, it.header)
            }.executeWithLog().bodyElseException()
        }
    }
}
