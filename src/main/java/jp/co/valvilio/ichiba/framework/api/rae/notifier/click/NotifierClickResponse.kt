/*
 * Carries the status returned for a notifier click call, read by Gson from the JSON "status" field
 * and parcelable for passing between Android components.
 */
package jp.co.valvilio.ichiba.framework.api.rae.notifier.click

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.rae.notifier.NotifierStatus
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class NotifierClickResponse(
    @SerializedName("status") val status: NotifierStatus?
) : Parcelable
