/*
 * Result of adding a bookmark item list. It carries either the created list's data or a feature
 * error, and both may be null.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.list.add

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import jp.co.valvilio.ichiba.bff.bookmark.item.list.BookmarkItemListData
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookmarkItemListAddInfo(

    @SerializedName("data")
    val data: Data? = null,

    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable {
    /**
     * Shortcut through data to the created list's id and name. It is null when data is missing or
     * when data has no list.
     */
    val bookmarkItemListData: BookmarkItemListData? get() = data?.bookmarkItemListData
}
