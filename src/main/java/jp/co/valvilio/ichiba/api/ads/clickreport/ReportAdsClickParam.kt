/*
 * Carries the report URL, cookies, user agent and aid that ReportAdsClickRequest turns into its
 * URL and headers, and is Parcelable through the parcelize plugin. It can be built directly or
 * step by step through the nested Builder, which holds each value until build creates an immutable
 * instance.
 */
package jp.co.valvilio.ichiba.api.ads.clickreport

import android.os.Parcelable
import jp.co.valvilio.ichiba.api.common.Cookie
import kotlinx.parcelize.Parcelize

/**
 * Parameters to invoke report ads click request.
 *
 * @property reportUrl report URL
 * @property rpCookie rp cookie
 * @property dispcidCookie dispcid cookie
 */
@Parcelize
data class ReportAdsClickParam(
    val reportUrl: String,
    val rpCookie: Cookie?,
    val dispcidCookie: Cookie?,
    val userAgent: String?,
    val aid: String?
) : Parcelable {

    /**
     * These hand-written equals and hashCode replace the data-class versions and compare the same
     * five properties.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReportAdsClickParam) return false
        if (reportUrl != other.reportUrl) {
            return false
        }
        if (rpCookie != other.rpCookie) {
            return false
        }
        if (dispcidCookie != other.dispcidCookie) {
            return false
        }
        if (userAgent != other.userAgent) {
            return false
        }
        if (aid != other.aid) {
            return false
        }
        return true
    }

    /**
     * Combines the fields with the factor 31, with a null counting as 0.
     */
    override fun hashCode(): Int {
        var result = reportUrl.hashCode()
        result = 31 * result + (rpCookie?.hashCode() ?: 0)
        result = 31 * result + (dispcidCookie?.hashCode() ?: 0)
        result = 31 * result + (userAgent?.hashCode() ?: 0)
        result = 31 * result + (aid?.hashCode() ?: 0)
        return result
    }

    class Builder() {
        /**
         * reportUrl is lateinit with no default, so calling build before setReportUrl throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var reportUrl: String
        private var rpCookie: Cookie? = null
        private var dispcidCookie: Cookie? = null
        private var userAgent: String? = null
        private var aid: String? = null

        fun setReportUrl(reportUrl: String): Builder {
            this.reportUrl = reportUrl
            return this
        }

        fun setRpCookie(rpCookie: Cookie?): Builder {
            this.rpCookie = rpCookie
            return this
        }

        fun setDispcidCookie(dispcidCookie: Cookie?): Builder {
            this.dispcidCookie = dispcidCookie
            return this
        }

        fun setUserAgent(userAgent: String?): Builder {
            this.userAgent = userAgent
            return this
        }

        fun setAid(aid: String?): Builder {
            this.aid = aid
            return this
        }

        /**
         * Each call makes a new instance from the current values, so the builder can be reused,
         * and optional fields left unset stay null.
         */
        fun build(): ReportAdsClickParam {
            return ReportAdsClickParam(
                reportUrl = reportUrl,
                rpCookie = rpCookie,
                dispcidCookie = dispcidCookie,
                userAgent = userAgent,
                aid = aid
            )
        }
    }
}
