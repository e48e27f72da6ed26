/*
 * Holds the response body's move result, which Gson reads from the key itemBookmarkMoveInfo.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.move

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Body(
    @SerializedName("itemBookmarkMoveInfo")
    val bookmarkItemMoveInfo: BookmarkItemMoveInfo? = null
) : Parcelable
