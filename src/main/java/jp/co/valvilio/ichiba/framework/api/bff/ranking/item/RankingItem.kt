/*
 * Holds one ranking entry as Gson reads it from JSON, keyed by each @SerializedName, and makes it
 * Parcelable so it can be passed between Android components. Every field is nullable, so a key
 * absent from the JSON stays null. The price is stored privately as raw text and exposed only as a
 * parsed Int.
 */
package jp.co.valvilio.ichiba.framework.api.bff.ranking.item

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RankingItem(

    @SerializedName("genreId")
    val genreId: String? = null,

    @SerializedName("asurakuAreaNames")
    val asurakuAreaNames: String? = null,

    @SerializedName("itemCode")
    val itemCode: String? = null,

    @SerializedName("pointRateEndTime")
    val pointRateEndTime: String? = null,

    @SerializedName("shopId")
    val shopId: Int? = null,

    @SerializedName("shopName")
    val shopName: String? = null,

    @SerializedName("availability")
    val availability: Int? = null,

    @SerializedName("itemName")
    val itemName: String? = null,

    @SerializedName("smallImageUrls")
    val smallImageUrls: List<SmallImageUrlsItem?>? = null,

    @SerializedName("reviewCount")
    val reviewCount: Int? = null,

    @SerializedName("preRank")
    val preRank: Int? = null,

    @SerializedName("rank")
    val rank: Int? = null,

    @SerializedName("asurakuArea")
    val asurakuArea: String? = null,

    @SerializedName("reviewAverage")
    val reviewAverage: String? = null,

    @SerializedName("pointRateStartTime")
    val pointRateStartTime: String? = null,

    @SerializedName("shopCode")
    val shopCode: String? = null,

    @SerializedName("shopPointEndTime")
    val shopPointEndTime: String? = null,

    @SerializedName("shopPointStartTime")
    val shopPointStartTime: String? = null,

    @SerializedName("genreName")
    val genreName: String? = null,

    @SerializedName("shopUrl")
    val shopUrl: String? = null,

    @SerializedName("pointRate")
    val pointRate: String? = null,

    @SerializedName("hasPriceRange")
    val hasPriceRange: Boolean? = false,

    @SerializedName("itemId")
    val itemId: Int? = null,

    @SerializedName("dealPoint")
    val dealPoint: Int? = null,

    @SerializedName("genreColor")
    val genreColor: String? = null,

    @SerializedName("carrier")
    val carrier: Int? = null,

    @SerializedName("mediumImageUrls")
    val mediumImageUrls: List<MediumImageUrlsItem?>? = null,

    @SerializedName("postageFlag")
    val postageFlag: Int? = null,

    @SerializedName("itemPrice")
    private val _itemPrice: String? = null,

    @SerializedName("itemUrl")
    val itemUrl: String? = null,

    @SerializedName("shopPointRate")
    val shopPointRate: String? = null,

    @SerializedName("asurakuFlag")
    val asurakuFlag: Int? = null,

    @SerializedName("is39Shop")
    val is39Shop: Boolean? = null
): Parcelable {
    // Recomputed on each read by trimming, parsing as Double and truncating toward zero: " 1980.7
    // " gives 1980, "1,980" fails to parse and gives null, and a null source stays null.
    val itemPrice get() = _itemPrice?.trim()?.toDoubleOrNull()?.toInt()
}
