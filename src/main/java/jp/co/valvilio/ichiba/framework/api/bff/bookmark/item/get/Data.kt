/*
 * Holds the data section of a bookmarked item list response, read from the "meta" and
 * "bookmarkList" JSON keys and passable between Android components as a Parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.get

import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Both fields default to null, and the list itself may contain null entries.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class Data(
    @SerializedName("meta")
    val meta: Meta? = null,
    @SerializedName("bookmarkList")
    val bookmarkList: List<ItemBookmark?>? = null
):
    Parcelable
