/*
 * Carries the recommended-item payload read by Gson: a nullable item list with title, tracking tag
 * and count beside it, all defaulting to null, and it is parcelable.
 */
package jp.co.valvilio.ichiba.bff.home.features.recommendItemInfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Data(
    @SerializedName("item")
    val recommendItem: List<RecommendItem?>? = null,
    @SerializedName("itemCount")
    val itemCount: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("trackingTag")
    val trackingTag: String? = null
) : Parcelable
