/*
 * Holds one recommended item parsed by Gson from the browsing-history recommendation response and
 * passed between Android components as a Parcelable; every field is nullable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.browsinghistoryrecommenditem

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.common.model.Postage

import kotlinx.parcelize.Parcelize

@Parcelize
data class BrowsingHistoryRecommendItem(
    @SerializedName("genreList") val genreList: List<Int>? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("itemId") val itemId: String? = null,
    @SerializedName("itemName") val itemName: String? = null,
    @SerializedName("itemPrice") val itemPrice: Int? = null,
    @SerializedName("hasPriceRange") val hasPriceRange: Boolean? = false,
    @SerializedName("itemUrl") val itemUrl: String? = null,
    @SerializedName("postageFlg") private val _postageFlg: Int? = null,
    @SerializedName("reviewAverage") val reviewAverage: Double? = null,
    @SerializedName("reviewNum") val reviewNum: Int? = null,
    @SerializedName("score") val score: Double? = null,
    @SerializedName("shopId") val shopId: String? = null,
    @SerializedName("shopName") val shopName: String? = null,
    @SerializedName("rtg") val rtg: String? = null,
) : Parcelable {

    /**
     * Computed on each read from the private raw flag. Because it is not a constructor property,
     * Parcelize does not write it to the parcel; it is rebuilt from the flag instead.
     */
    val postage: Postage
        get() = when (_postageFlg) {
            // A flag of 0 maps to Included and 1 to Excluded. Any other value, including null when
            // the key is absent, falls to Unknown.
            0 -> Postage.Included
            1 -> Postage.Excluded
            else -> Postage.Unknown
        }
}
