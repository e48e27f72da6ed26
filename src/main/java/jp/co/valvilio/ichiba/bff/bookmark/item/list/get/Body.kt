/*
 * Holds the list-fetch info block, read from the JSON key itemBookmarkGetListInfo although the
 * Kotlin property orders its words differently.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.list.get

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Body(
    @SerializedName("itemBookmarkGetListInfo") val bookmarkItemListGetInfo: BookmarkItemListGetInfo? = null
) : Parcelable
