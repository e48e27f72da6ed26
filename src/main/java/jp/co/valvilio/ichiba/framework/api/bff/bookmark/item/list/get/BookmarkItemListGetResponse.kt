/*
 * Gson-mapped, Parcelable response holding a body and a status string, both defaulting to null
 * when their JSON keys are missing.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.get

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BookmarkItemListGetResponse(

    @field:SerializedName("body")
    val body: Body? = null,

    @field:SerializedName("status")
    val status: String? = null

) : Parcelable {
    /**
     * This is computed on each read with no backing field, so neither Gson nor Parcelize stores
     * it, and it returns null when the body or its info is absent.
     */
    val itemBookmarkGetListInfo : BookmarkItemListGetInfo?
        get() {
            return body?.bookmarkItemListGetInfo
        }
}
