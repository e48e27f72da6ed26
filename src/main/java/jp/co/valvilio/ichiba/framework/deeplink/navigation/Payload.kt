/*
 * Carries deep-link data in a Bundle. createBundle writes the original URL, the referral link, an
 * extra Parcelable and a tracking parameter under fixed private keys, and the getters read them
 * back from the same keys. Because the keys are private, a bundle yields these values only if
 * createBundle built it or it uses identical key strings. The two subclasses share this layout and
 * differ only in type, so callers tell a deep link from a top entry by the subclass.
 */
package jp.co.valvilio.ichiba.framework.deeplink.navigation

import android.os.Bundle
import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

sealed class Payload(val bundle: Bundle) {
    companion object {
        private const val ORIGINAL_LINK = "DEEP_LINK"
        private const val REFERRAL_LINK = "REFERRAL_LINK"
        private const val EXTRA_DATA = "DEEP_LINK_EXTRA_DATA"
        private const val EXTRA_TRANSITION_TRACKING_PARAM =
            "DEEP_LINK_PAYLOAD_EXTRA_TRANSITION_TRACKING_PARAM"

        /**
         * Every key is written even when its value is null, so a missing argument reads back as
         * null; for example, passing only a referral link yields that link plus three null
         * entries.
         */
        fun createBundle(
            deeplinkUrl: String? = null,
            referralLink: String? = null,
            data: Parcelable?,
            transitionTrackingParam: TrackingParam?
        ): Bundle {
            return Bundle().also {
                it.putString(ORIGINAL_LINK, deeplinkUrl)
                it.putString(REFERRAL_LINK, referralLink)
                it.putParcelable(EXTRA_DATA, data)
                it.putParcelable(EXTRA_TRANSITION_TRACKING_PARAM, transitionTrackingParam)
            }
        }
    }

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    class DeepLink(bundle: Bundle) : Payload(bundle)

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    class Top(bundle: Bundle) : Payload(bundle)

    /**
     * Any exception thrown while reading the extra data is caught and turned into null, so callers
     * cannot tell a failed read from an absent value.
     */
    fun <T : Parcelable> getData(clazz: Class<T>): T? {
        return kotlin.runCatching {
            bundle.getParcelableCompat(EXTRA_DATA, clazz)
        }.getOrNull()
    }

    fun getOriginalUrl(): String? {
        return bundle.getString(ORIGINAL_LINK)
    }

    fun getReferralLink(): String? {
        return bundle.getString(REFERRAL_LINK)
    }

    /**
     * Unlike getData, this read is not wrapped in runCatching, so any exception from
     * getParcelableCompat reaches the caller.
     */
    val transitionTrackingParam: TrackingParam?
        get() = bundle.getParcelableCompat(
            EXTRA_TRANSITION_TRACKING_PARAM,
            TrackingParam::class.java
        )
}
