/*
 * Holds the shop bookmark response body as Gson reads it by JSON key, parcelable for passing
 * between Android components.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.get

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class Data(
    @SerializedName("shopBookmarkList")
    val shopBookmarkList: List<BookmarkShop?>? = null,
    @SerializedName("meta")
    val meta: Meta? = null
) : Parcelable
