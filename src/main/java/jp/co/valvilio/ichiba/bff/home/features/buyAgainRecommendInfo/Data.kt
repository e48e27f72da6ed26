/*
 * Title, tracking tag, count and items for the buy-again section, mapped by Gson; every field
 * defaults to null, so absent JSON keys stay null.
 */
package jp.co.valvilio.ichiba.bff.home.features.buyAgainRecommendInfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Data(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("trackingTag")
        val trackingTag: String? = null,
        @SerializedName("itemCount")
        val itemCount: Int? = null,
        @SerializedName("item")
        val buyAgainItems: List<BuyAgainItem?>? = null
) : Parcelable
