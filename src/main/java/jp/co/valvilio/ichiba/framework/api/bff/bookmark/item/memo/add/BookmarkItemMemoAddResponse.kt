/*
 * Top-level reply to the memo-add request, with Gson mapping the body and status keys.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.memo.add

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Every level is nullable, so reaching the memo result needs safe calls through body,
 * bookmarkItemMemoAddInfo and data.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BookmarkItemMemoAddResponse(
    @SerializedName("body")
    val body: Body? = null,
    @SerializedName("status")
    val status: String? = null
) : Parcelable
