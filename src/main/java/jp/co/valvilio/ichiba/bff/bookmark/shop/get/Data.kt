/*
 * Gson-parsed shop bookmark response, parcelable for Android bundles; the list, its entries and
 * meta may all be null.
 */
package jp.co.valvilio.ichiba.bff.bookmark.shop.get

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Data(
    @field:SerializedName("shopBookmarkList")
    val shopBookmarkList: List<BookmarkShop?>? = null,

    @field:SerializedName("meta")
    val meta: Meta? = null
): Parcelable
