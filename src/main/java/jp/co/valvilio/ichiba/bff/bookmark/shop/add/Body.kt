/*
 * Wraps the shop-bookmark-add result read from the JSON key shopBookmarkAddInfo, which defaults to
 * null.
 */
package jp.co.valvilio.ichiba.bff.bookmark.shop.add

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Body(
    /** Response data for a requested feature */
    @SerializedName("shopBookmarkAddInfo") val bookmarkShopAddInfo: BookmarkShopAddInfo? = null
) : Parcelable
