/*
 * Gson-filled response wrapper carrying a Data payload and a BFFFeatureError, either of which may
 * be null.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.get

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemBookmarkListInfo(

    @SerializedName("data")
    val data: Data? = null,

    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable {
    /**
     * Null when data is absent or has no list, so callers need not unwrap data themselves.
     */
    val bookmarkList: List<ItemBookmark?>? get() = data?.bookmarkList
}
