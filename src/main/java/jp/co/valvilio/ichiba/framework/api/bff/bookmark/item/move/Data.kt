/*
 * A parcelable payload that Gson fills from JSON; its only field is an optional status, and the
 * field stays null when the "status" key is absent.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.move

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class Data(
    @SerializedName("status") val status: Status? = null
) : Parcelable
