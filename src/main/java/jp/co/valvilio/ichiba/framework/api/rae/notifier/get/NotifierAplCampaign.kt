/*
 * Models a campaign block of the notifier response, which Gson maps from JSON and which can be
 * parceled, grouping an update string, a limited-point entry and a list of campaigns.
 */
package jp.co.valvilio.ichiba.framework.api.rae.notifier.get

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class NotifierAplCampaign(
    @SerializedName("update") val _update: String?,
    @SerializedName("limitedpoint") val limitedpoint: NotifierLimitedPoint?,
    /* The list of NotifierCampaign */
    @SerializedName("campaign") val campaigns: List<NotifierCampaign> = emptyList()
) : Parcelable
