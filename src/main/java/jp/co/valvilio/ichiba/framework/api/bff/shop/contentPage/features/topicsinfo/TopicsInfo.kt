/*
 * Wraps a topics payload and an optional feature error, both read by Gson from the "data" and
 * "error" keys.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.contentPage.features.topicsinfo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError

import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicsInfo(
    @SerializedName("data")
    val data: TopicsInfoData? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable {
    /**
     * Only the error field decides this, so a response with both data and an error counts as
     * failed.
     */
    fun hasError() = error != null
}
