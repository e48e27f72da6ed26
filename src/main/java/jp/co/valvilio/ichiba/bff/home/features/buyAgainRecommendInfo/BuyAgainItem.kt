/*
 * Holds one buy-again recommendation item, read by Gson from JSON keys matching each
 * @SerializedName and passed between Android components through Parcelable. Every field is
 * nullable with a null default, so a missing key leaves null. The two getters turn integer flags
 * into Postage and Tax values on each read; they have no backing field, so only the constructor
 * fields are parcelled.
 */
package jp.co.valvilio.ichiba.bff.home.features.buyAgainRecommendInfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.api.common.item.Tax
import jp.co.valvilio.ichiba.api.common.type.Postage
import kotlinx.parcelize.Parcelize

@Parcelize
data class BuyAgainItem(
    @SerializedName("asurakuFlg") val asurakuFlg: Int? = null,
    @SerializedName("smallImageUrl") val smallImageUrl: String? = null,
    @SerializedName("genreList") val genreList: List<Int?>? = null,
    @SerializedName("mobileFlg") val mobileFlg: Int? = null,
    @SerializedName("shopName") val shopName: String? = null,
    @SerializedName("postageFlg") val postageFlg: Int? = null,
    @SerializedName("reviewNum") val reviewNum: Int? = null,
    @SerializedName("mediumImageUrl") val mediumImageUrl: String? = null,
    @SerializedName("itemId") val itemId: String? = null,
    @SerializedName("score") val score: Double? = null,
    @SerializedName("itemName") val itemName: String? = null,
    @SerializedName("reviewUrl") val reviewUrl: String? = null,
    @SerializedName("taxFlg") val taxFlg: Int? = null,
    @SerializedName("itemPrice") val itemPrice: Int? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("shopId") val shopId: String? = null,
    @SerializedName("itemUrl") val itemUrl: String? = null,
    @SerializedName("imageUrl80") val imageUrl80: String? = null,
    @SerializedName("reviewAverage") val reviewAverage: Double? = null
) : Parcelable {

    /**
     * The type allows null, but every branch returns a value: a null postageFlg or any flag other
     * than 0 or 1 (say 2) gives Unknown.
     */
    val postage: Postage?
        get() = when (postageFlg) {
            0 -> Postage.Included
            1 -> Postage.Excluded
            else -> Postage.Unknown
        }

    /**
     * Follows the same rule for taxFlg: 0 means included, 1 means excluded, and null or any other
     * value gives UNKNOWN.
     */
    val tax: Tax
        get() = when (taxFlg) {
            0 -> Tax.INCLUDED
            1 -> Tax.EXCLUDED
            else -> Tax.UNKNOWN
        }
}
