/*
 * Holds one event entry that Gson parses from JSON, matching keys through SerializedName, and that
 * can pass between Android components as a Parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.events

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.pointcampaign.ApplicablePeriod
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so any key missing from the JSON leaves that field null and
 * callers must check each one.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class EventInfo(
    @SerializedName("applicablePeriod")
    val applicablePeriod: ApplicablePeriod? = null,
    @SerializedName("eventId")
    val eventId: Int? = null,
    @SerializedName("eventItemId")
    val eventItemId: Int? = null,
    @SerializedName("eventType")
    val eventType: Int? = null,
    @SerializedName("benefitValue")
    val benefitValue: Int? = null
) : Parcelable
