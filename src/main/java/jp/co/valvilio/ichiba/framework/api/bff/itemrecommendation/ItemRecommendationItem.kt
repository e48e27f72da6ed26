/*
 * Holds one recommended item as read by Gson from the recommendation response, and can be passed
 * along as a Parcelable. Each field is nullable with a null default, so absent JSON keys stay
 * null. The raw postage flag stays private and is read only through the derived postage value.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemrecommendation

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.common.model.Postage

import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemRecommendationItem(
    @SerializedName("genreList") val genreList: List<Int?>? = null,
    @SerializedName("hasPriceRange") val hasPriceRange: Boolean? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("itemId") val itemId: String? = null,
    @SerializedName("itemName") val itemName: String? = null,
    @SerializedName("itemPrice") val itemPrice: Long? = null,
    @SerializedName("itemUrl") val itemUrl: String? = null,
    @SerializedName("postageFlg")
    private val postageFlg: Int? = null,
    @SerializedName("reviewAverage") val reviewAverage: Double? = null,
    @SerializedName("reviewNum") val reviewNum: Int? = null,
    @SerializedName("rtg") val rtg: String? = null,
    @SerializedName("shopId") val shopId: String? = null,
    @SerializedName("shopName") val shopName: String? = null
) : Parcelable {
    /**
     * Worked out again on each read: a postageFlg of 1 gives Excluded, 0 gives Included, and null
     * or any other number, such as 2, gives Unknown.
     */
    val postage: Postage
        get() = when (postageFlg) {
            1 -> Postage.Excluded
            0 -> Postage.Included
            else -> Postage.Unknown
        }
}
