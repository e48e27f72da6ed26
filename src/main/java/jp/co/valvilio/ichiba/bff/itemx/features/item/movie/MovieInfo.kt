package jp.co.valvilio.ichiba.bff.itemx.features.item.movie

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Movie attribute
 */
@Parcelize
data class MovieInfo(
    @SerializedName("shopId")
    val shopId: Int? = null,
    @SerializedName("duration")
    val duration: Float? = null,
    @SerializedName("autoPlayFlg")
    val autoPlayFlg: Int? = null,
    @SerializedName("vendorId")
    val vendorId: Int? = null,
    @SerializedName("movieId")
    val movieId: Int? = null,
    @SerializedName("stillUrl")
    val stillUrl: String? = null,
    @SerializedName("vendorMovieId")
    val vendorMovieId: String? = null
) : Parcelable
