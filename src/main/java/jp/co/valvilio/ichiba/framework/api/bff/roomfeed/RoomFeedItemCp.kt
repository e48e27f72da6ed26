/*
 * The nested cp object of a feed item, made Parcelable so that RoomFeedItem can hold it.
 */
package jp.co.valvilio.ichiba.framework.api.bff.roomfeed

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomFeedItemCp(
    @SerializedName("collectId")
    val collectId: String? = null
) : Parcelable
