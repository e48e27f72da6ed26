/*
 * Reports a tap on a sponsored search result. It adds the device ad id to the ad's click URL,
 * collects the rp, dispcid and rz cookies, and sends them all in one ads-repository call. A null
 * or empty adUrl ends the call with nothing sent.
 */
package jp.co.valvilio.ichiba.feature.search.result.sub

import jp.co.valvilio.ichiba.framework.ads.tracking.AdTrackingHelper
import jp.co.valvilio.ichiba.framework.api.www.ads.clickreport.ReportAdsClickParam
import jp.co.valvilio.ichiba.framework.cookie.CookieKey
import jp.co.valvilio.lib.extensions.isNotNullOrEmpty

class AdClickReportCoroutine(
    private val adUrl: String?,
    private val model: SearchResultFragmentViewModel
) {
    suspend fun report() {

        val url = adUrl.takeIf { it.isNotNullOrEmpty() } ?: return
        val aid = AdTrackingHelper.createAid(model.getApplication())

        // With aid "x", "u?a=1" becomes "u?a=1&ai=x". An empty aid leaves the URL as it is.
        val reportUrl = if (aid.isNotEmpty()) url.plus("&ai=").plus(aid)
        else url

        val rpCookie = model.trackingRepository.getRpCookie()

        val builder = ReportAdsClickParam.Builder()
            .rpCookie(rpCookie.getOrNull())
            .dispcidCookie(model.cookieHelper.getCookie(CookieKey.DISPCID))
            .rzCookie(model.cookieHelper.getCookie(CookieKey.RZ))
            .reportUrl(reportUrl)

        // Any Throwable from the report is dropped, so the caller never sees a failed report.
        try {
            model.adsRepository.reportAdsClick(builder.build())
        } catch (e: Throwable) {
            // noop
        }
    }
}
