/*
 * Holds the options for a home screen request: a device type, a set of include flags, gender,
 * dispCid, an RP cookie and a bff version string. Being Parcelable, an instance can be put in an
 * Android Bundle or Intent. Instances are made directly, or by edit(), which copies every property
 * into a Builder; the caller changes fields through chained setters and then calls build(). On
 * build, includeRecommendAd is recomputed rather than copied, so a round trip through edit() and
 * build() can turn it from true to false.
 */
package jp.co.valvilio.ichiba.bff.home

import android.os.Parcelable
import jp.co.valvilio.ichiba.api.common.type.Gender
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code for the constructor properties. rpCookie is the only
 * var, and assigning it on an instance does not revisit includeRecommendAd, which was settled when
 * the instance was built.
 */
@Parcelize
data class HomeScreenParam(
    /**
     * Valid values are defined by [Device]
     */
    val deviceType: Device = Device.Mobile,

    val benefitsFlg: Boolean = false,

    val includeAppIntro: Boolean = false,

    val includeBuyAgain: Boolean = false,

    val includeCoupon: Boolean = false,

    val includePlayInfo: Boolean = false,

    val includeRecommendBanner: Boolean = false,

    val includeJSEventBanner: Boolean = false,

    val includeFestivalBanner: Boolean = false,

    val includeSubFestivalBannerA: Boolean = false,

    val includeSubFestivalBannerB: Boolean = false,

    val gender: Gender = Gender.Unknown,

    val includeAppSpecialCampaign: Boolean = false,

    val superDealContentsFlg: Boolean = false,

    val dispCid: String? = null,

    val includeRecommendAd: Boolean = false,

    val includeRecommendItem: Boolean = false,

    val includeSelectedCouponInfo: Boolean = false,

    var rpCookie: String? = null,

    val bffVersion: String = "v2",
) : Parcelable {

    /**
     * apiValue is the string that parse matches against. Each device is a singleton object, so
     * devices can be compared by identity.
     */
    sealed class Device(val apiValue: String) : Parcelable {
        @Parcelize
        object Mobile : Device("mobile")

        @Parcelize
        object Tablet : Device("tablet")

        companion object {
            @JvmStatic
            fun parse(value: String?): Device {
                // Matching is exact and case-sensitive, and anything unmatched falls back to
                // Mobile. For example, "tablet" gives Tablet, while "Tablet", null or an empty
                // string give Mobile.
                return when (value) {
                    Mobile.apiValue -> Mobile
                    Tablet.apiValue -> Tablet
                    else -> Mobile
                }
            }
        }
    }

    /**
     * Every constructor property is passed through its setter, so build() on the returned builder
     * reproduces this instance, apart from includeRecommendAd. That flag is checked again, so true
     * with a null rpCookie comes back false.
     */
    fun edit(): Builder {
        return Builder()
            .deviceType(deviceType)
            .benefitsFlg(benefitsFlg)
            .includeAppIntro(includeAppIntro)
            .includeBuyAgain(includeBuyAgain)
            .includeCoupon(includeCoupon)
            .includePlayInfo(includePlayInfo)
            .includeRecommendBanner(includeRecommendBanner)
            .includeJSEventBanner(includeJSEventBanner)
            .includeFestivalBanner(includeFestivalBanner)
            .includeSubFestivalBannerA(includeSubFestivalBannerA)
            .includeSubFestivalBannerB(includeSubFestivalBannerB)
            .gender(gender)
            .includeAppSpecialCampaign(includeAppSpecialCampaign)
            .superDealContentsFlg(superDealContentsFlg)
            .includeRecommendItem(includeRecommendItem)
            .includeRecommendAd(includeRecommendAd)
            .dispCid(dispCid)
            .rpCookie(rpCookie)
            .includeSelectedCouponInfo(includeSelectedCouponInfo)
            .bffVersion(bffVersion)
    }

    /**
     * The field defaults match the constructor defaults of the data class, so a fresh
     * Builder().build() equals HomeScreenParam().
     */
    class Builder {
        private var deviceType: Device = Device.Mobile
        private var benefitsFlg: Boolean = false
        private var includeAppIntro: Boolean = false
        private var includeBuyAgain: Boolean = false
        private var includeCoupon: Boolean = false
        private var includePlayInfo: Boolean = false
        private var includeRecommendBanner: Boolean = false
        private var includeJSEventBanner: Boolean = false
        private var includeFestivalBanner: Boolean = false
        private var includeSubFestivalBannerA: Boolean = false
        private var includeSubFestivalBannerB: Boolean = false
        private var gender: Gender = Gender.Unknown
        private var includeAppSpecialCampaign: Boolean = false
        private var superDealContentsFlg: Boolean = false
        private var dispCid: String? = null
        /**
         * This field keeps the value the caller asked for. It reaches the built object only
         * through shouldIncludeRecommendAd(), never directly.
         */
        private var includeRecommentAd: Boolean = false
        private var isRecommendAdEnabled: Boolean = true
        private var includeRecommendItem: Boolean = false
        private var includeSelectedCouponInfo: Boolean = false

        private var rpCookie: String? = null
        private var bffVersion: String = "v2"

        constructor()

        // Recommend ads are only requested when both a dispCid and an RP cookie are present
        private fun shouldIncludeRecommendAd(): Boolean {
            // isNullOrEmpty counts an empty string as absent. For example,
            // includeRecommendAd(true) with an empty dispCid and a non-empty rpCookie gives false,
            // and all four conditions must hold to give true.
            return includeRecommentAd && !dispCid.isNullOrEmpty() && !rpCookie.isNullOrEmpty() && isRecommendAdEnabled
        }

        /**
         * Each setter returns this builder through apply, so calls chain, and a later call for the
         * same field overwrites an earlier one.
         */
        fun rpCookie(cookie: String?) = apply { this.rpCookie = cookie }

        fun bffVersion(param: String) = apply { this.bffVersion = param }

        fun deviceType(param: Device) = apply { this.deviceType = param }

        fun benefitsFlg(param: Boolean) = apply { this.benefitsFlg = param }

        fun includeAppIntro(param: Boolean) = apply { this.includeAppIntro = param }

        fun includeCoupon(param: Boolean) = apply { this.includeCoupon = param }

        fun includeBuyAgain(param: Boolean) = apply { this.includeBuyAgain = param }

        fun includePlayInfo(param: Boolean) = apply { this.includePlayInfo = param }

        fun includeRecommendBanner(param: Boolean) = apply { this.includeRecommendBanner = param }

        fun includeJSEventBanner(param: Boolean) = apply { this.includeJSEventBanner = param }

        fun includeFestivalBanner(param: Boolean) = apply { this.includeFestivalBanner = param }

        fun includeSubFestivalBannerA(param: Boolean) = apply { this.includeSubFestivalBannerA = param }

        fun includeSubFestivalBannerB(param: Boolean) = apply { this.includeSubFestivalBannerB = param }

        fun gender(gender: Gender) = apply { this.gender = gender }

        fun includeAppSpecialCampaign(param: Boolean) = apply { this.includeAppSpecialCampaign = param }

        fun superDealContentsFlg(param: Boolean) = apply { this.superDealContentsFlg = param }

        fun dispCid(param: String?) = apply { this.dispCid = param }

        /**
         * The gate is evaluated only in build(), so it does not matter whether this is called
         * before or after dispCid and rpCookie are set.
         */
        fun includeRecommendAd(param: Boolean) = apply { this.includeRecommentAd = param }

        fun includeRecommendItem(param: Boolean) = apply { this.includeRecommendItem = param }

        fun includeSelectedCouponInfo(param: Boolean) = apply { this.includeSelectedCouponInfo = param }

        /**
         * Each call reads the builder's current state into a new instance, so one builder can
         * produce several objects. Every field is copied as is, except includeRecommendAd, which
         * is derived.
         */
        fun build() = HomeScreenParam(
            deviceType = deviceType,
            benefitsFlg = benefitsFlg,
            includeAppIntro = includeAppIntro,
            includeBuyAgain = includeBuyAgain,
            includeCoupon = includeCoupon,
            includePlayInfo = includePlayInfo,
            includeRecommendBanner = includeRecommendBanner,
            includeJSEventBanner = includeJSEventBanner,
            includeFestivalBanner = includeFestivalBanner,
            includeSubFestivalBannerA = includeSubFestivalBannerA,
            includeSubFestivalBannerB = includeSubFestivalBannerB,
            gender = gender,
            includeAppSpecialCampaign = includeAppSpecialCampaign,
            superDealContentsFlg = superDealContentsFlg,
            dispCid = dispCid,
            includeRecommendAd = shouldIncludeRecommendAd(),
            includeRecommendItem = includeRecommendItem,
            includeSelectedCouponInfo = includeSelectedCouponInfo,
            rpCookie = rpCookie,
            bffVersion = bffVersion
        )
    }
}
