/*
 * Holds a bookmarked-shop response as data plus a feature error, and exposes its shop list without
 * null entries.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.get

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BookmarkShopInfo(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable {

    fun getBookmarkShopList(): List<BookmarkShop>? {
        // Yields null when data or its list is null, and an empty list when every entry is null.
        return data?.shopBookmarkList?.filterNotNull()
    }
}
