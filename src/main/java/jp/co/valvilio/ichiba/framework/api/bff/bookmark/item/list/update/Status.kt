/*
 * Carries a numeric code and a message from the server reply. Each stays null when the JSON omits
 * it.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.update

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class Status(
        @SerializedName("code") val code: Int? = null,
        @SerializedName("message") val message: String? = null
) : Parcelable
