/*
 * Declares the ads data contract: report an ad click, and fetch display ads under a tag. Each
 * result is delivered as an RxJava Single.
 */
package jp.co.valvilio.ichiba.ads.repository

import io.reactivex.Single
import jp.co.valvilio.ichiba.api.ads.clickreport.ReportAdsClickParam
import jp.co.valvilio.ichiba.api.ads.clickreport.ReportAdsClickResponse
import jp.co.valvilio.ichiba.api.ads.display.DisplayAdsParam
import jp.co.valvilio.ichiba.api.ads.display.DisplayAdsResponse

interface AdsRepository {

    fun reportAdsClick(
        param: ReportAdsClickParam
    ): Single<ReportAdsClickResponse>

    fun getDisplayAds(
        tag: String,
        param: DisplayAdsParam
    ): Single<DisplayAdsResponse>
}
