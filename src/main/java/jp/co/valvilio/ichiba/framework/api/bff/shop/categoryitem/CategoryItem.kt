/*
 * Describes one item in a shop category listing, read by Gson through the SerializedName keys and
 * Parcelable for Android bundles. Every field defaults to null, so a missing key leaves it null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.categoryitem

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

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
     * Collapses the nullable flag to a plain Boolean: null or false give false, true gives true.
     * Kotlin allows the shared name because the property getter is getHasPriceRange.
     */
    fun hasPriceRange(): Boolean = hasPriceRange == true
}
