/*
 * Holds one movie's fields from a shop-top section, as Gson maps them from same-named JSON keys.
 * Every field is nullable and defaults to null, so a missing key leaves that field null. Parcelize
 * lets the object travel in a Bundle.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.top.section

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MovieInfo(
    @SerializedName("vendorMovieId")
    val vendorMovieId: String? = null,
    @SerializedName("vendorId")
    val vendorId: String? = null,
    @SerializedName("movieId")
    val movieId: String? = null,
    @SerializedName("stillUrl")
    val stillUrl: String? = null,
    @SerializedName("duration")
    val duration: Float? = null,
    @SerializedName("autoPlayFlag")
    val autoPlayFlag: Int? = null,
    @SerializedName("publicOpeningFlg")
    val publicOpeningFlg: Int? = null,
    @SerializedName("shopId")
    val shopId: Int? = null,
    @SerializedName("linkUrl")
    val linkUrl: String? = null
) : Parcelable
