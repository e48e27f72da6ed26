/*
 * Holds the room feed payload's "contents" and "header" JSON parts, each null when absent, and is
 * Parcelable so it can pass between Android components.
 */
package jp.co.valvilio.ichiba.framework.api.bff.roomfeed

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomFeedInfoData(
    @SerializedName("contents") val contents: RoomFeedContents? = null,
    @SerializedName("header") val header: RoomFeedHeader? = null
) : Parcelable
