/*
 * Holds a campaign's start and end as raw, unparsed strings read from the JSON fields of the same
 * names, parcelable for passing between Android components.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.pointcampaign

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class ApplicablePeriod(
    @SerializedName("start")
    val start: String? = null,

    @SerializedName("end")
    val end: String? = null
) : Parcelable
