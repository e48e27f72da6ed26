/*
 * Wraps the itemBookmarkAddListInfo object of a response body; Gson maps that key onto
 * bookmarkItemListAddInfo, which stays null if the key is absent.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.add

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class Body(
    @SerializedName("itemBookmarkAddListInfo")
    val bookmarkItemListAddInfo: BookmarkItemListAddInfo? = null
) : Parcelable
