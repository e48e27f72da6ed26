/*
 * Gson-parsed reply to the notifier open call; it holds only a nullable status, which stays null
 * when the "status" key is missing.
 */
package jp.co.valvilio.ichiba.framework.api.rae.notifier.open

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.rae.notifier.NotifierStatus
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class NotifierOpenResponse(
    @SerializedName("status")
    val status: NotifierStatus?
) : Parcelable
