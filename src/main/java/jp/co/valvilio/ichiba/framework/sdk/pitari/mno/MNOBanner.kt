/*
 * Models an MNO banner with optional phone and tablet configurations, each left null when its
 * "phone" or "tablet" key is absent during Gson parsing, and is Parcelable so it can pass between
 * Android components.
 */
package jp.co.valvilio.ichiba.framework.sdk.pitari.mno

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * MNO Banner model
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class MNOBanner(
    /**
     * Phone Banner Config
     */
    @SerializedName("phone")
    val phone: BannerConfig? = null,
    /**
     * Tablet Banner Config
     */
    @SerializedName("tablet")
    val tablet: BannerConfig? = null
) : Parcelable {
    /**
     * FEATURE_KEY is a compile-time constant, readable as MNOBanner.FEATURE_KEY without an
     * instance.
     */
    companion object {
        /**
         * home screen 2 feature key
         */
        const val FEATURE_KEY = "home_screen_2"
    }
}
