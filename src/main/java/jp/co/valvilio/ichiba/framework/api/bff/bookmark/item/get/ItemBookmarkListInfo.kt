/*
 * Wraps a bookmark item list response as an optional data section and an optional error.
 * getBookmarkList gives callers the bookmarks without null entries.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.get

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class ItemBookmarkListInfo(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable {
    /**
     * Returns null if data or its bookmarkList is absent. Otherwise it returns a new list with
     * null entries dropped, e.g. [a, null, b] becomes [a, b], and an empty list stays empty.
     */
    fun getBookmarkList(): List<ItemBookmark>? = data?.bookmarkList?.filterNotNull()
}
