/*
 * Wraps the delete-memo result, mapping JSON key "itemBookmarkDeleteMemoInfo" onto a property
 * whose name orders those words differently.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.memo.delete

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Body(
        @SerializedName("itemBookmarkDeleteMemoInfo")
        val bookmarkItemMemoDeleteInfo: BookmarkItemMemoDeleteInfo? = null
) : Parcelable
