package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.movie

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, so a response that lacks any key still parses and
 * can be parcelled. Callers must check each value before use. autoPlayFlg stays an Int rather than
 * a Boolean.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class MovieInfo(

    /*
    Shop ID number.
   */
    @SerializedName("shopId")
    val shopId: Int? = null,

    /*
    The time that the moving image is played.
   */
    @SerializedName("duration")
    val duration: Float? = null,

    /*
    Flag indicating the state whether auto-play is enabled for a moving image.
   */
    @SerializedName("autoPlayFlg")
    val autoPlayFlg: Int? = null,

    /*
    Vendor ID number of a moving image.
   */
    @SerializedName("vendorId")
    val vendorId: Int? = null,

    /*
    ID number of a moving image.
   */
    @SerializedName("movieId")
    val movieId: Int? = null,

    /*
    URL of a thumbnail.
   */
    @SerializedName("stillUrl")
    val stillUrl: String? = null,

    /*
    ID number of a moving image managed by the vendor.
   */
    @SerializedName("vendorMovieId")
    val vendorMovieId: String? = null

) : Parcelable
