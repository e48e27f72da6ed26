/*
 * Holds the parsed body of a notifier get reply: Gson fills each property from the JSON key named
 * in its SerializedName, and Parcelize lets the whole object, with its nested notifications and
 * campaign, be passed in a Parcel.
 */
package jp.co.valvilio.ichiba.framework.api.rae.notifier.get

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.rae.notifier.NotifierStatus
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable, so callers must handle null for any key, including the count and
 * both ids.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class NotifierGetResponse(
    @SerializedName("status") val status: NotifierStatus?,
    @SerializedName("count") val count: Int?,
    @SerializedName("badge") val badge: Int?,
    @SerializedName("p") val p: String?,
    @SerializedName("last_id") val lastId: Long?,
    @SerializedName("open_last_id") val lastOpenId: Long?,
    @SerializedName("notifications") val notifications: List<NotifierNotification?>?,
    @SerializedName("aplcampaign") val aplCampaign: NotifierAplCampaign?
) : Parcelable
