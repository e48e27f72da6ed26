/*
 * Wraps the response body, and Gson maps the "itemBookmarkUpdateListInfo" JSON key onto the update
 * result.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.list.update

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Body(

    @SerializedName("itemBookmarkUpdateListInfo")
    val bookmarkItemListUpdateInfo: BookmarkItemListUpdateInfo? = null
) : Parcelable
