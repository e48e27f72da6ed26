package jp.co.valvilio.ichiba.framework.api.bff.productsearch

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Product
 */
@Parcelize
data class ProductSearchItem (

    /* URL of the referral affiliate site of the product */
    @SerializedName("affiliateUrl")
    val affiliateUrl: String? = null,

    /* Average price of the product */
    @SerializedName("averagePrice")
    val averagePrice: Double? = null,

    /* Brand name of the product */
    @SerializedName("brandName")
    val brandName: String? = null,

    /* Genre ID */
    @SerializedName("genreId")
    val genreId: String? = null,

    /* Genre name */
    @SerializedName("genreName")
    val genreName: String? = null,

    /* Number of products published for the displayed period */
    @SerializedName("itemCount")
    val itemCount: Long? = null,

    /* Manufacturer ID */
    @SerializedName("makerCode")
    val makerCode: String? = null,

    /* Name of the manufacturer */
    @SerializedName("makerName")
    val makerName: String? = null,

    /* Official name of the manufacturer */
    @SerializedName("makerNameFormal")
    val makerNameFormal: String? = null,

    /* Manufacturer Katakana name */
    @SerializedName("makerNameKana")
    val makerNameKana: String? = null,

    /* Mobile site URL of the product manufacturer page */
    @SerializedName("makerPageUrlMobile")
    val makerPageUrlMobile: String? = null,

    /* PC site URL of the product manufacturer page */
    @SerializedName("makerPageUrlPC")
    val makerPageUrlPC: String? = null,

    /* Maximum price of the product */
    @SerializedName("maxPrice")
    val maxPrice: Double? = null,

    /* Medium sized image URL of the product */
    @SerializedName("mediumImageUrl")
    val mediumImageUrl: String? = null,

    /* Minimum price of the product */
    @SerializedName("minPrice")
    val minPrice: Double? = null,

    /* Product description */
    @SerializedName("productCaption")
    val productCaption: String? = null,

    /* Product code */
    @SerializedName("productCode")
    val productCode: String? = null,

    /* List containing product detailed information */
    @SerializedName("productDetails")
    val productDetails: List<ProductSearchProductDetail?>? = null,

    /* Item code */
    @SerializedName("productId")
    val productId: String? = null,

    /* Name of product */
    @SerializedName("productName")
    val productName: String? = null,

    /* Unique merchant-specific name */
    @SerializedName("productNo")
    val productNo: String? = null,

    /* Mobile site URL of the product page */
    @SerializedName("productUrlMobile")
    val productUrlMobile: String? = null,

    /* PC site URL of the product page */
    @SerializedName("productUrlPC")
    val productUrlPC: String? = null,

    /* RAN code */
    @SerializedName("ranCode")
    val ranCode: String? = null,

    /* Ranking position in the target category genre */
    @SerializedName("rank")
    val rank: Long? = null,

    /* Genre ID of genre ranking is targeting */
    @SerializedName("rankTargetGenreId")
    val rankTargetGenreId: String? = null,

    /* Number of products listed in the genre id in ranking targets */
    @SerializedName("rankTargetProductCount")
    val rankTargetProductCount: Long? = null,

    /* Release date */
    @SerializedName("releaseDate")
    val releaseDate: String? = null,

    /* Review average  */
    @SerializedName("reviewAverage")
    val reviewAverage: Double? = null,

    /* Number of reviews */
    @SerializedName("reviewCount")
    val reviewCount: Long? = null,

    /* Mobile site URL of the product review page */
    @SerializedName("reviewUrlMobile")
    val reviewUrlMobile: String? = null,

    /* PC site URL of the product review page */
    @SerializedName("reviewUrlPC")
    val reviewUrlPC: String? = null,

    /* Number of sales for the displayed period */
    @SerializedName("salesItemCount")
    val salesItemCount: Long? = null,

    /* Maximum price of sold goods */
    @SerializedName("salesMaxPrice")
    val salesMaxPrice: Double? = null,

    /* Minimum price of sold goods */
    @SerializedName("salesMinPrice")
    val salesMinPrice: Double? = null,

    /* Small sized image URL of the product */
    @SerializedName("smallImageUrl")
    val smallImageUrl: String? = null,

    /* Number of items that excluded used items for the applicable period */
    @SerializedName("usedExcludeCount")
    val usedExcludeCount: Long? = null,

    /* Maximum price of items excluding used items */
    @SerializedName("usedExcludeMaxPrice")
    val usedExcludeMaxPrice: Double? = null,

    /* Minimum price of items excluding used items */
    @SerializedName("usedExcludeMinPrice")
    val usedExcludeMinPrice: Double? = null,

    /* The number of items sold excluding used items during the indicated period */
    @SerializedName("usedExcludeSalesItemCount")
    val usedExcludeSalesItemCount: Long? = null,

    /* Maximum price of sold items excluding used items */
    @SerializedName("usedExcludeSalesMaxPrice")
    val usedExcludeSalesMaxPrice: Double? = null,

    /* Minimum price of sold items excluding used items */
    @SerializedName("usedExcludeSalesMinPrice")
    val usedExcludeSalesMinPrice: Double? = null
) : Parcelable
