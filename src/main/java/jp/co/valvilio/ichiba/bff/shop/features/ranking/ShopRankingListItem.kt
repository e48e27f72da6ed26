/*
 * Holds one shop ranking entry that Gson builds from JSON, where each SerializedName maps a key to
 * a property (for example "asurakuFlg" to asurakuFlag); every property is nullable, so a missing
 * or null key leaves it null.
 */
package jp.co.valvilio.ichiba.bff.shop.features.ranking

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so an item can be put
 * into a Bundle or Intent.
 */
@Parcelize
data class ShopRankingListItem(
    @SerializedName("itemId")
    val itemId: Int? = null,
    @SerializedName("shopId")
    val shopId: Int? = null,
    @SerializedName("asurakuFlg")
    val asurakuFlag: Int? = null,
    @SerializedName("itemImage64")
    val itemImage64: String? = null,
    @SerializedName("itemImage128")
    val itemImage128: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("mobileUrl")
    val mobileUrl: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("itemPostage")
    val itemPostage: Int? = null,
    @SerializedName("itemPrice")
    val itemPrice: Int? = null,
    @SerializedName("rank")
    val rank: Int? = null,
    @SerializedName("itemReviewAverage")
    val itemReviewAverage: Double? = null,
    @SerializedName("itemReviewCount")
    val itemReviewCount: Int? = null
) : Parcelable
