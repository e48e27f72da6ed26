/*
 * Carries the recommended items, read from the JSON key reco, plus a tracking tag.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.bundlerecommend

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BundleRecommendData(
    @SerializedName("reco")
    val item: List<BundleRecommendItem?>? = null,
    @SerializedName("trackingTag")
    val trackingTag: String? = null,
): Parcelable
