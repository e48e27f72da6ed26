/*
 * Gson-mapped, parcelable result of the shop bookmark feature, holding either its data or a
 * feature error.
 */
package jp.co.valvilio.ichiba.bff.bookmark.shop.get

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookmarkShopInfo(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null,
) : Parcelable {
    /**
     * Null when data or its list is missing, otherwise the list with null entries removed.
     */
    val bookmarkShopList: List<BookmarkShop>?
        get() = data?.shopBookmarkList?.filterNotNull()
}
