package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.get

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Body
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class Body(
    @SerializedName("itemBookmarkGetListInfo")
    val bookmarkItemListGetInfo: BookmarkItemListGetInfo? = null
) : Parcelable
