package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.get

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.BookmarkItemListData
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * BookmarkItemListGetInfo
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class BookmarkItemListGetInfo(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable {
    /**
     * Product bookmark list
     */
    val bookmarkItemList: List<BookmarkItemListData>?
        get() = data?.bookmarkItemList?.filterNotNull()
}
