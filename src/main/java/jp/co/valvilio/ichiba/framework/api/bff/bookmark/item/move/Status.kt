/*
 * A parcelable code and message pair that Gson reads from the "code" and "message" keys; each
 * stays null when its key is missing, so callers must null-check both.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.move

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class Status(
    @SerializedName("code") val code: Int? = null,
    @SerializedName("message") val message: String? = null
) : Parcelable
