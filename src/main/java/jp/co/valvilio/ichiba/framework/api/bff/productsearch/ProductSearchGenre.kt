/*
 * Holds one product-search genre entry, filled by Gson from the named JSON keys and passable
 * between Android components as a Parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.productsearch

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, so a missing key leaves that field null.
 */
@Parcelize
 data class ProductSearchGenre(
    @SerializedName("genreId")
    val genreId: Int? = null,
    @SerializedName("genreLevel")
    val genreLevel: Int? = null,
    @SerializedName("genreName")
    val genreName: String?= null,
    @SerializedName("genrePageUrlMobile")
    val genrePageUrlMobile: String?= null,
    @SerializedName("genrePageUrlPC")
    val genrePageUrlPC: String?= null,
    @SerializedName("productCount")
    val productCount: Int? = null,
) : Parcelable
