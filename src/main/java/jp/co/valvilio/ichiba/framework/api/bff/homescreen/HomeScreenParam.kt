/*
 * Holds the parameters for a home screen request as an immutable, parcelable value that can be
 * passed between Android components. Callers either use the constructor with its defaults or chain
 * Builder setters and then call build(). edit() turns an existing instance back into a Builder so
 * that a changed copy can be made. Device maps its two variants to the strings the API uses, and
 * back again.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.common.model.Gender
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class HomeScreenParam(
    val deviceType: Device = Device.Mobile,
    val gender: Gender = Gender.Unknown,
    val dispCid: String? = null,
    val rpCookie: String? = null,
    val rzCookie: String? = null,
    /**
     * Default is v3
     */
    val bffVersion: String = "v3",
    val itemCountGenreWidget: Int = 4
) : Parcelable {
    /**
     * Each setter returns the same Builder through apply, so calls chain. The field defaults match
     * the constructor's, so an untouched Builder builds the same value as HomeScreenParam() with
     * no arguments.
     */
    class Builder {
        private var deviceType: Device = Device.Mobile
        private var gender: Gender = Gender.Unknown
        private var dispCid: String? = null
        private var rpCookie: String? = null
        private var rzCookie: String? = null
        private var bffVersion: String = "v3"

        fun deviceType(param: Device) = apply { this.deviceType = param }
        fun gender(gender: Gender) = apply { this.gender = gender }
        fun dispCid(param: String?) = apply { this.dispCid = param }

        fun rpCookie(cookie: String?) = apply { this.rpCookie = cookie }
        fun rzCookie(cookie: String?) = apply { this.rzCookie = cookie }
        fun bffVersion(param: String) = apply { this.bffVersion = param }

        /**
         * The Builder has no setter for itemCountGenreWidget, so build() always sets it to 4.
         */
        fun build() = HomeScreenParam(deviceType, gender, dispCid, rpCookie, rzCookie, bffVersion)
    }

    sealed class Device(val apiValue: String) : Parcelable {
        @Parcelize
        object Mobile : Device("mobile")

        @Parcelize
        object Tablet : Device("tablet")

        companion object {
            /**
             * Matching is exact and case-sensitive: "tablet" gives Tablet, while "Tablet", an
             * unknown string or null all fall back to Mobile, so parse never fails.
             */
            fun parse(value: String?): Device = when (value) {
                Mobile.apiValue -> Mobile
                Tablet.apiValue -> Tablet
                else -> Mobile
            }
        }
    }

    /**
     * The copy starts from this instance's device, gender, dispCid, both cookies and bffVersion.
     * itemCountGenreWidget comes from build().
     */
    fun edit() = Builder()
        .deviceType(deviceType)
        .gender(gender)
        .dispCid(dispCid)
        .rzCookie(rzCookie)
        .rpCookie(rpCookie)
        .bffVersion(bffVersion)
}
