package jp.co.valvilio.ichiba.framework.api.bff.itemrecommendation

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Item recommendation response body
 *
 * @property itemRecommendationInfo Item recommendation related information.
 */
@Parcelize
data class ItemRecommendationResponseBody(
    @SerializedName(value = "itemRecommendationInfo")
    val itemRecommendationInfo: ItemRecommendationInfo? = null
) : Parcelable
