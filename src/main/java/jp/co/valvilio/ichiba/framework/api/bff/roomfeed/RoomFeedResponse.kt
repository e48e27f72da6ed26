/*
 * Holds the Gson-parsed room feed reply as a Parcelable, with shortcuts into the nested body.
 */
package jp.co.valvilio.ichiba.framework.api.bff.roomfeed

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError

import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomFeedResponse(
    @SerializedName("body") val body: RoomFeedResponseBody? = null,
    @SerializedName("status") val status: String? = null,
) : Parcelable {
    /**
     * Each shortcut below yields null if any link in the body chain is missing.
     */
    val header: RoomFeedHeader?
        get() = body?.roomFeedInfo?.data?.header
    val contents: RoomFeedContents?
        get() = body?.roomFeedInfo?.data?.contents

    /**
     * BFF partial error.
     */
    val error: BFFFeatureError?
        get() = body?.roomFeedInfo?.error
}
