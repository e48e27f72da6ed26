/*
 * Carries a movie's identifiers, still image URL, duration, flags, shop id and link URL, read from
 * JSON by Gson and passable as a Parcelable.
 */
package jp.co.valvilio.ichiba.feature.shop.shared.api.sections

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable with a null default, so any of them may be missing; the flags are
 * integers, not booleans.
 */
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
    val linkUrl: String? = null,
) : Parcelable
