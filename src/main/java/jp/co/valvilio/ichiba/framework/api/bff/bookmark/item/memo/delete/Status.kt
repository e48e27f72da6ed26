/*
 * Holds the status of a memo delete call: a numeric code and a message, read from the JSON keys
 * "code" and "message", both nullable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.memo.delete

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class Status(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("message")
    val message: String? = null
) : Parcelable
