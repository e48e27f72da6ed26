/*
 * Response body wrapper that maps the JSON key itemBookmarkAddListInfo to the add-list info,
 * nested inside BookmarkItemListAddResponse.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.list.add

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Body(
    @SerializedName("itemBookmarkAddListInfo")
    val bookmarkItemListAddInfo: BookmarkItemListAddInfo? = null
) : Parcelable
