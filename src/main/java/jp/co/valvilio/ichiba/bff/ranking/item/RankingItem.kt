package jp.co.valvilio.ichiba.bff.ranking.item

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
* Item details
* @param genreId Genre ID
* @param asurakuAreaNames Asuraku local name
* @param itemCode Item Code
* @param pointRateEndTime Item Magnification End Time (GMT + 0900 Japan Standard Time, YY-MM-DD hh: mm: ss)
* @param shopId Shop ID
* @param shopName Name of the shop
* @param availability Availability of the item 0: Unavailable 1: Available in stock
* @param itemName Name of item
* @param smallImageUrls List of URLs of small product images
* @param reviewCount Number of reviews
* @param preRank Previous rank
* @param rank Ranking
* @param asurakuArea Asuraku local code
* @param reviewAverage Average number of reviews
* @param pointRateStartTime Item magnification start time (GMT + 0900 Japan Standard Time, YY-MM-DD hh: mm: ss)
* @param shopCode Shop Management Name
* @param shopPointEndTime Shop magnification end time (GMT + 0900 Japan standard time, YY-MM-DD hh: mm: ss)
* @param shopPointStartTime Shop Magnification Start Time (GMT + 0900 Japan Standard Time, YY-MM-DD hh: mm: ss)
* @param genreName Genre name
* @param shopUrl Shop Page URL
* @param pointRate Point magnification
* @param itemId Item ID
* @param dealPoint Deal Linked Point
* @param genreColor Genre Identifier Color (Hexadecimal Color Code or Empty Character)
* @param carrier carrier using UA 0: PC(Personal Computers) 1: Docomo 2: au 3: Softbank 4: Willcom 5: GobleWay
* @param mediumImageUrls List of URLs of medium product images
* @param postageFlag 0: If you are not eligible for shipping costs 1: You are eligible for shipping costs
* @param _itemPrice Price of the item as sent by the server
* @param itemUrl Item Page URL
* @param shopPointRate Magnification
* @param asurakuFlag 0: There is no Asuraku delivery area. 1: There is an Asuraku delivery area.
* @param is39Shop true: 39 shop false: regular shop
*/

@Parcelize
data class RankingItem(
        @SerializedName("genreId") val genreId: String? = null,
        @SerializedName("asurakuAreaNames") val asurakuAreaNames: String? = null,
        @SerializedName("itemCode") val itemCode: String? = null,
        @SerializedName("pointRateEndTime") val pointRateEndTime: String? = null,
        @SerializedName("shopId") val shopId: Int? = null,
        @SerializedName("shopName") val shopName: String? = null,
        @SerializedName("availability") val availability: Int? = null,
        @SerializedName("itemName") val itemName: String? = null,
        @SerializedName("smallImageUrls") val smallImageUrls: List<SmallImageUrlsItem?>? = null,
        @SerializedName("reviewCount") val reviewCount: Int? = null,
        @SerializedName("preRank") val preRank: Int? = null,
        @SerializedName("rank") val rank: Int? = null,
        @SerializedName("asurakuArea") val asurakuArea: String? = null,
        @SerializedName("reviewAverage") val reviewAverage: String? = null,
        @SerializedName("pointRateStartTime") val pointRateStartTime: String? = null,
        @SerializedName("shopCode") val shopCode: String? = null,
        @SerializedName("shopPointEndTime") val shopPointEndTime: String? = null,
        @SerializedName("shopPointStartTime") val shopPointStartTime: String? = null,
        @SerializedName("genreName") val genreName: String? = null,
        @SerializedName("shopUrl") val shopUrl: String? = null,
        @SerializedName("pointRate") val pointRate: String? = null,
        @SerializedName("itemId") val itemId: Int? = null,
        @SerializedName("dealPoint") val dealPoint: Int? = null,
        @SerializedName("genreColor") val genreColor: String? = null,
        @SerializedName("carrier") val carrier: Int? = null,
        @SerializedName("mediumImageUrls") val mediumImageUrls: List<MediumImageUrlsItem?>? = null,
        @SerializedName("postageFlag") val postageFlag: Int? = null,
        @SerializedName("itemPrice") private val _itemPrice: String? = null,
        @SerializedName("itemUrl") val itemUrl: String? = null,
        @SerializedName("shopPointRate") val shopPointRate: String? = null,
        @SerializedName("asurakuFlag") val asurakuFlag: Int? = null,
        @SerializedName("is39Shop") val is39Shop: Boolean? = null
    ) : Parcelable {
        /**
         * The raw price string may hold a decimal number; it is trimmed, parsed
         * and truncated to an Int, or null when it is missing or not numeric.
         */
        val itemPrice: Int? get() = _itemPrice?.trim()?.toDoubleOrNull()?.toInt()
    }
