/*
 * Holds one product entry of the product filter module, read by Gson from the search response and
 * passed between Android components as a Parcelable. Every property is nullable and defaults to
 * null, so any key missing from the JSON stays null instead of failing the parse.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.items.Genre
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.items.ItemImage
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.items.Review
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.tags.Tags
import kotlinx.parcelize.Parcelize

/**
 * Because every constructor parameter has a default, Kotlin emits a no-argument constructor that
 * Gson can call, so these null defaults apply.
 */
@Parcelize
data class ProductFilterItem(
    @SerializedName("product")
    val product: Product? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("price")
    val price: Int? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("images")
    val images: List<ItemImage>? = null,
    @SerializedName("rancode")
    val rancode: String? = null,
    @SerializedName("productUrl")
    val productUrl: String? = null,
    @SerializedName("genres")
    val genres: List<Genre>? = null,
    @SerializedName("tags")
    val tags: List<Tags>? = null,
    @SerializedName("review")
    val review: Review? = null,
    @SerializedName("attributes")
    val attributes: List<ProductAttribute>? = null
) : Parcelable
