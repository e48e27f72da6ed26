/*
 * Carries a banner list and its last-update text, both nullable, so a response lacking either key
 * still deserializes.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.bannerrecommendinfo

import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.common.Banner
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * The banner list may be null or empty, or may hold null entries.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class Data(
    @SerializedName("lastUpdatedUtc")
    val lastUpdatedUtc: String? = null,
    @SerializedName("banners")
    val banners: List<Banner?>? = null
) : Parcelable
