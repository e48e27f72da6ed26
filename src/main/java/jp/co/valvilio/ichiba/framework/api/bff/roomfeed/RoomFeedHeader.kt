/*
 * Holds the room feed header read by Gson: an optional title image, a link's image, text and URL,
 * and three title text strings.
 */
package jp.co.valvilio.ichiba.framework.api.bff.roomfeed

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * The three titleText fields are separate strings keyed by column count; each field, like the
 * rest, is nullable and defaults to null.
 */
@Parcelize
data class RoomFeedHeader(

        @SerializedName("linkImage")
    val linkImage: String? = null,

        @SerializedName("linkText")
    val linkText: String? = null,

        @SerializedName("linkUrl")
    val linkUrl: String? = null,

        @SerializedName("titleImage")
    val titleImage: String? = null,

        @SerializedName("titleText2Columns")
    val titleText2Columns: String? = null,

        @SerializedName("titleText3Columns")
    val titleText3Columns: String? = null,

        @SerializedName("titleText4Columns")
    val titleText4Columns: String? = null

) : Parcelable
