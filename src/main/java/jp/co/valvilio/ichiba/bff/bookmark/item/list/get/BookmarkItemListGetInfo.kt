/*
 * Pairs optional list data with an optional feature error, and exposes that list with null entries
 * removed.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.list.get

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import jp.co.valvilio.ichiba.bff.bookmark.item.list.BookmarkItemListData
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookmarkItemListGetInfo(
    @SerializedName("data") val data: Data? = null,
    @SerializedName("error") val error: BFFFeatureError? = null
) : Parcelable {
    /**
     * Computed on each read: null when data or its list is null, otherwise a new list without
     * nulls, so [a, null, b] gives [a, b].
     */
    val bookmarkItemList: List<BookmarkItemListData>?
        get() = data?.bookmarkItemList?.filterNotNull()
}
