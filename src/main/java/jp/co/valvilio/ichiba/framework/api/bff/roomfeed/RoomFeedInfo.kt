/*
 * Maps a room feed response's "data" and "error" JSON fields, and either one is left null when it
 * is missing.
 */
package jp.co.valvilio.ichiba.framework.api.bff.roomfeed

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so a response can travel in a Bundle.
 */
@Parcelize
data class RoomFeedInfo(
    @SerializedName("data") val data: RoomFeedInfoData? = null,
    @SerializedName("error") val error: BFFFeatureError? = null
) : Parcelable
