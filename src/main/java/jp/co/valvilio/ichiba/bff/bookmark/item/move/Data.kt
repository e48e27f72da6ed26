/*
 * Wraps the result Status, read from the key status inside BookmarkItemMoveInfo's data.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.move

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Data(
    @SerializedName("status")
    val status: Status? = null
) : Parcelable
