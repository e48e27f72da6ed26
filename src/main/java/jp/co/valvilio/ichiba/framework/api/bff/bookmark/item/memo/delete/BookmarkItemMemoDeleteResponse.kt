/*
 * Top level of the delete-memo reply: a nullable "body" holding the feature result, and a "status"
 * read as a plain String, unlike the Int code in Status.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.memo.delete

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BookmarkItemMemoDeleteResponse(
    @SerializedName("body")
    val body: Body? = null,
    @SerializedName("status")
    val status: String? = null
) : Parcelable
