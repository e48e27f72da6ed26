/*
 * Wraps the optional roomFeedInfo object that RoomFeedResponse reads its header, contents and
 * error from.
 */
package jp.co.valvilio.ichiba.framework.api.bff.roomfeed

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomFeedResponseBody(
    @SerializedName("roomFeedInfo") val roomFeedInfo: RoomFeedInfo? = null,
) : Parcelable
