/*
 * Holds the recommendation payload parsed by Gson, as a Parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemrecommendation

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The JSON keys "reco" and "recoCount" map to items and itemCount. The count is stored as sent and
 * never checked against the list, which may itself hold null entries.
 */
@Parcelize
data class ItemRecommendationInfoData(
    @SerializedName("reco")
    val items: List<ItemRecommendationItem?>? = null,
    @SerializedName("recoCount")
    val itemCount: Int? = null,
    @SerializedName("sid")
    val sid: List<String>? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("title")
    val title: String? = null,
) : Parcelable
