/*
 * Holds the campaign start time that Gson reads from the campaign_start_date_time key, kept as a
 * raw Parcelable string.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.rakumabanner

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class RakumaCampaignConfigResponse(
    @SerializedName("campaign_start_date_time")
    val campaignStartDateTime: String? = null
) : Parcelable
