/*
 * Gson fills the numeric code and the message from the "code" and "message" keys; each stays null
 * when the JSON omits it, so callers must check before use.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.add

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class Status(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("message")
    val message: String? = null
) : Parcelable
