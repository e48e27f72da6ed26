/*
 * Describes one product in a category listing, read by Gson from the JSON keys named in
 * @SerializedName and Parcelable for passing between Android components.
 */
package jp.co.valvilio.ichiba.bff.shop.features.categoryitem

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so callers must handle a missing price, rating or flag instead of
 * assuming zero or false.
 */
@Parcelize
data class CategoryItems(
    @SerializedName("itemId") val itemId: Int? = null,
    @SerializedName("reviewCount") val reviewCount: Int? = null,
    @SerializedName("itemCode") val itemCode: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("itemPrice") val itemPrice: Int? = null,
    @SerializedName("reviewRating") val reviewRating: Float? = null,
    @SerializedName("itemUrl") val itemUrl: String? = null,
    @SerializedName("isOutOfStock") val isOutOfStock: Boolean? = null,
    @SerializedName("isFreeShipping") val isFreeShipping: Boolean? = null
) : Parcelable
