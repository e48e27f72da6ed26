/*
 * Wraps a fetched shop-bookmark body. Gson reads the JSON key shopBookmarkInfo into the
 * differently named bookmarkShopInfo property, which stays null unless set.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.get

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated("There is nothing to test")
data class Body(
    @SerializedName("shopBookmarkInfo")
    val bookmarkShopInfo: BookmarkShopInfo? = null
): Parcelable
