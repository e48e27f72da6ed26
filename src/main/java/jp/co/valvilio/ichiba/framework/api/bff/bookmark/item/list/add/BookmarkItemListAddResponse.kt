/*
 * Models the top-level add-list reply: Gson fills body and status, and two getters reach into body
 * so callers skip the null chain.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.add

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BookmarkItemListAddResponse(
    @SerializedName("body")
    val body: Body? = null,

    @SerializedName("status")
    val status: String? = null
) : Parcelable {

    /**
     * Null when body, its info or that info's error is absent.
     */
    @IgnoredOnParcel
    val error: BFFFeatureError?
        get() = body?.bookmarkItemListAddInfo?.error

    /**
     * Returns body.bookmarkItemListAddInfo; like error, it is derived, so only body and status go
     * into the parcel.
     */
    @IgnoredOnParcel
    val itemBookmarkAddListInfo: BookmarkItemListAddInfo?
        get() = body?.bookmarkItemListAddInfo
}
