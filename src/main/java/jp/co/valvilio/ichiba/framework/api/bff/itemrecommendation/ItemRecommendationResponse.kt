/*
 * Top-level recommendation response as read by Gson, holding a body and a status string.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemrecommendation

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError

import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemRecommendationResponse(
    @SerializedName("body") val body: ItemRecommendationResponseBody? = null,
    @SerializedName("status") val status: String? = null
) : Parcelable {
    /**
     * Null when the body, its itemRecommendationInfo or that error is absent.
     */
    val error: BFFFeatureError?
        get() = body?.itemRecommendationInfo?.error
}
