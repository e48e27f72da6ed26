/*
 * Top-level Gson envelope with "body" and "status" keys.
 */
package jp.co.valvilio.ichiba.bff.bookmark.shop.get

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookmarkShopListResponse(
    @SerializedName("body")
    val body: Body? = null,
    @SerializedName("status")
    val status: String? = null
) : Parcelable {
    /**
     * Reaches into body, and is null when body is absent.
     */
    val bookmarkShopInfo: BookmarkShopInfo?
        get() = body?.bookmarkShopInfo
}
