/*
 * Holds a bookmark item list's id and name, read by Gson from keys of the same names; either stays
 * null when its key is missing.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BookmarkItemListData(
    @SerializedName("listId")
    var listId: Int? = null,

    @SerializedName("listName")
    var listName: String? = null,
) : Parcelable
