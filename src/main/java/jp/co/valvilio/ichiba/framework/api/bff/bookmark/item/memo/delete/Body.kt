/*
 * Wraps the delete-memo result found under the JSON key "itemBookmarkDeleteMemoInfo", the same
 * string used as the feature name. Only the SerializedName value must match the server, since the
 * property name differs.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.memo.delete

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class Body(
    @SerializedName("itemBookmarkDeleteMemoInfo")
    val bookmarkItemMemoDeleteInfo: BookmarkItemMemoDeleteInfo? = null
) : Parcelable
