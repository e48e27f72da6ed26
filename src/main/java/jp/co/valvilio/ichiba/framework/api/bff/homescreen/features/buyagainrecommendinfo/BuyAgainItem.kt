/*
 * Models one buy-again recommended item that Gson reads from the JSON keys named in
 * SerializedName, made Parcelable for Android bundles. Every stored field is nullable, and postage
 * is derived from postageFlg on each read.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.buyagainrecommendinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.common.model.Postage
import kotlinx.parcelize.Parcelize

/**
 * Only primary-constructor properties are parceled, and postage has no backing field, so it is
 * recomputed from postageFlg after unparceling.
 */
@Parcelize
data class BuyAgainItem(
    @SerializedName("genreList")
    val genreList: List<Int?>? = null,
    @SerializedName("shopName")
    val shopName: String? = null,
    @SerializedName("postageFlg")
    val postageFlg: Int? = null,
    @SerializedName("reviewNum")
    val reviewNum: Int? = null,
    @SerializedName("itemId")
    val itemId: String? = null,
    @SerializedName("score")
    val score: Double? = null,
    @SerializedName("itemName")
    val itemName: String? = null,
    @SerializedName("itemPrice")
    val itemPrice: Int? = null,
    @SerializedName("hasPriceRange")
    val hasPriceRange: Boolean? = false,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("shopId")
    val shopId: String? = null,
    @SerializedName("itemUrl")
    val itemUrl: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("reviewAverage")
    val reviewAverage: Double? = null,
    @SerializedName("rtg")
    val rtg: String? = null
) : Parcelable {

    // postageFlg: 0 = postage included, 1 = postage excluded, anything else is unknown
    val postage: Postage
        get() = when (postageFlg) {
            // A null postageFlg, as from a missing key, matches neither branch and gives Unknown.
            0 -> Postage.Included
            1 -> Postage.Excluded
            else -> Postage.Unknown
        }
}
