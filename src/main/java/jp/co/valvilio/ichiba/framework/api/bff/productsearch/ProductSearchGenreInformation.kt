/*
 * Groups genres into parent, current and child lists, read by Gson and passed between components
 * as a Parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.productsearch

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Both the lists and their entries may be null, so callers check both levels.
 */
@Parcelize
data class ProductSearchGenreInformation(

    @SerializedName("children")
    val children: List<ProductSearchGenre?>? = null,
    @SerializedName("current")
    val current: List<ProductSearchGenre?>? = null,
    @SerializedName("parent")
    val parent: List<ProductSearchGenre?>? = null,

    ): Parcelable
