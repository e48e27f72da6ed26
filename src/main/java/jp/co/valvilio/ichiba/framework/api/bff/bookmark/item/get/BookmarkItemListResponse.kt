/*
 * Gson-mapped, Parcelable reply of the bookmark item list call, with shortcuts into its body.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.get

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookmarkItemListResponse(
    @SerializedName("body")
    val body: Body? = null,
    @SerializedName("status")
    val status: String? = null
) : Parcelable {

    /**
     * Both getters yield null when body or its list info is absent.
     */
    val bookmarkListInfo: ItemBookmarkListInfo?
        get() = body?.itemBookmarkListInfo

    val error: BFFFeatureError?
        get() = body?.itemBookmarkListInfo?.error
}
