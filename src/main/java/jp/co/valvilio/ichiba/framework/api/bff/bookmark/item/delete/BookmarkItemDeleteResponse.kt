/*
 * Models the delete reply as read from JSON: a body holding the deletion details and a status kept
 * as a plain string, both null when absent.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.delete

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BookmarkItemDeleteResponse(
    @SerializedName("body")
    val body: Body? = null,
    @SerializedName("status")
    val status: String? = null,
) : Parcelable
