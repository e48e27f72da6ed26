/*
 * Holds one recommended item as Gson reads it from JSON, with every property nullable. Postage and
 * tax arrive as integer flags that stay private, and two getters turn them into Postage and Tax
 * values on each read.
 */
package jp.co.valvilio.ichiba.bff.home.features.recommendItemInfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.api.common.item.Tax
import jp.co.valvilio.ichiba.api.common.type.Postage
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the primary constructor, so the private flags are
 * parcelled too.
 */
@Parcelize
data class RecommendItem(
    @SerializedName("asurakuFlg")
    val asurakuFlg: Int? = null,
    @SerializedName("genreList")
    val genreList: List<Int?>? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("imageUrl80")
    val imageUrl80: String? = null,
    @SerializedName("itemId")
    val itemId: String? = null,
    @SerializedName("itemName")
    val itemName: String? = null,
    @SerializedName("itemPrice")
    val itemPrice: Int? = null,
    @SerializedName("itemUrl")
    val itemUrl: String? = null,
    @SerializedName("mediumImageUrl")
    val mediumImageUrl: String? = null,
    @SerializedName("mobileFlg")
    val mobileFlg: Int? = null,
    @SerializedName("postageFlg")
    private val _postageFlg: Int? = null,
    @SerializedName("reviewAverage")
    val reviewAverage: Double? = null,
    @SerializedName("reviewNum")
    val reviewNum: Int? = null,
    @SerializedName("reviewUrl")
    val reviewUrl: String? = null,
    @SerializedName("score")
    val score: Double? = null,
    @SerializedName("shopId")
    val shopId: String? = null,
    @SerializedName("shopName")
    val shopName: String? = null,
    @SerializedName("smallImageUrl")
    val smallImageUrl: String? = null,
    @SerializedName("taxFlg")
    private val _taxFlg: Int? = null
) : Parcelable {

    /**
     * A flag of 0 gives Included and 1 gives Excluded. Null or any other number, such as 2, gives
     * Unknown, so this never returns null despite its type.
     */
    val postage: Postage? get() = when (_postageFlg) {
        0 -> Postage.Included
        1 -> Postage.Excluded
        else -> Postage.Unknown
    }

    /**
     * Maps the flag like postage: 0 gives INCLUDED, 1 gives EXCLUDED, and a missing or other flag
     * gives UNKNOWN.
     */
    val tax: Tax get() = when (_taxFlg) {
        0 -> Tax.INCLUDED
        1 -> Tax.EXCLUDED
        else -> Tax.UNKNOWN
    }
}
