/*
 * Holds one page of product search results, mapped by Gson from the JSON keys named in each
 * SerializedName. Every field is nullable with a null default, so a missing key leaves that field
 * null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.productsearch

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so a parsed result can be put in a Bundle or Intent.
 */
@Parcelize
data class ProductSearchInfoData(
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("first")
    val first: Int? = null,
    @SerializedName("genreInformation")
    val genreInformation: ProductSearchGenreInformation? = null,
    @SerializedName("hits")
    val hits: Int? = null,
    @SerializedName("last")
    val last: Int? = null,
    @SerializedName("page")
    val page: Int? = null,
    @SerializedName("pageCount")
    val pageCount: Int? = null,
    @SerializedName("products")
    val products: List<ProductSearchItem>? = null
) : Parcelable
