/*
 * Carries the report URL and optional rp, rz and dispcid cookies plus aid for an ad click report
 * as a Parcelable value. The nested Builder collects each field through chained setters, and
 * build() passes them to the internal constructor in declaration order.
 */
package jp.co.valvilio.ichiba.framework.api.www.ads.clickreport

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.cookie.Cookie
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class ReportAdsClickParam
internal constructor(
    val reportUrl: String,
    val rpCookie: Cookie? = null,
    val rzCookie: Cookie? = null,
    val dispcidCookie: Cookie? = null,
    val aid: String? = null,
) : Parcelable {
  internal class Builder {
    /**
     * lateinit with no default, so calling build() before reportUrl() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var reportUrl: String
    private var rpCookie: Cookie? = null
    private var rzCookie: Cookie? = null
    private var dispcidCookie: Cookie? = null
    private var aid: String? = null

    /**
     * Each setter returns this Builder via apply so calls chain; setting a field twice keeps the
     * last value.
     */
    fun reportUrl(reportUrl: String) = apply { this.reportUrl = reportUrl }
    fun rpCookie(rpCookie: Cookie?) = apply { this.rpCookie = rpCookie }
    fun rzCookie(rzCookie: Cookie?) = apply { this.rzCookie = rzCookie }
    fun dispcidCookie(dispcidCookie: Cookie?) = apply { this.dispcidCookie = dispcidCookie }
    fun aid(aid: String?) = apply { this.aid = aid }

    fun build(): ReportAdsClickParam =
        ReportAdsClickParam(
            reportUrl,
            rpCookie,
            rzCookie,
            dispcidCookie,
            aid,
        )
  }
}
