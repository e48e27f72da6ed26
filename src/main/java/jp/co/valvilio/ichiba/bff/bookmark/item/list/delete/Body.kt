/*
 * Wraps the delete response found under the JSON key "itemBookmarkDeleteListInfo"; the annotation
 * maps that key to a differently named property.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.list.delete

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Body(
    @SerializedName("itemBookmarkDeleteListInfo")
    val bookmarkItemListDeleteInfo: BookmarkItemListDeleteInfo? = null,
) : Parcelable
