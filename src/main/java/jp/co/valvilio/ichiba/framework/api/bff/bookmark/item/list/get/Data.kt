/*
 * A Parcelable Gson model that pairs the bookmarked item list, read from the JSON key "data", with
 * a Status.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.get

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.BookmarkItemListData
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * The list and each of its elements are nullable, so callers must handle both a null list and null
 * entries.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class Data(

    @field:SerializedName("data")
    val bookmarkItemList: List<BookmarkItemListData?>? = null,

    @field:SerializedName("status")
    val status: Status? = null
) : Parcelable
