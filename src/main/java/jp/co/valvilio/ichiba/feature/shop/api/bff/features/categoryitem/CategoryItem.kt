/*
 * Models one product in a category listing as Gson parses it: ids, name, image and item URLs,
 * price, review count and rating, and stock, shipping and price-range flags. Every field is
 * nullable with a null default, so a partial JSON object still builds an instance.
 */
package jp.co.valvilio.ichiba.feature.shop.api.bff.features.categoryitem

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated
@Parcelize
data class CategoryItem(
    @SerializedName("itemId")
    val itemId: Int? = null,

    @SerializedName("reviewCount")
    val reviewCount: Int? = null,

    @SerializedName("itemCode")
    val itemCode: String? = null,

    @SerializedName("imageUrl")
    val imageUrl: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("itemPrice")
    val itemPrice: Int? = null,

    @SerializedName("reviewRating")
    val reviewRating: Float? = null,

    @SerializedName("itemUrl")
    val itemUrl: String? = null,

    @SerializedName("isOutOfStock")
    val isOutOfStock: Boolean? = null,

    @SerializedName("isFreeShipping")
    val isFreeShipping: Boolean? = null,

    @SerializedName("hasPriceRange")
    val hasPriceRange: Boolean? = null
) : Parcelable {
    /**
     * Turns a missing hasPriceRange into false, so callers get a plain Boolean.
     */
    val getHasPriceRange: Boolean
        get() = hasPriceRange ?: false
}
