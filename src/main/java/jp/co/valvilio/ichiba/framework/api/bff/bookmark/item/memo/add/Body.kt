/*
 * Holds the memo-add result that Gson reads from the itemBookmarkAddMemoInfo key, the same name
 * the request's feature asks for.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.memo.add

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * The property is null when that key is missing from the body.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class Body(
    @SerializedName("itemBookmarkAddMemoInfo")
    val bookmarkItemMemoAddInfo: BookmarkItemMemoAddInfo? = null
) : Parcelable
