/*
 * Wraps the bookmarked-shop payload; the JSON key shopBookmarkInfo fills the property named
 * bookmarkShopInfo.
 */
package jp.co.valvilio.ichiba.bff.bookmark.shop.get

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class Body(

    @SerializedName("shopBookmarkInfo")
    val bookmarkShopInfo: BookmarkShopInfo? = null
) : Parcelable
