/*
 * Holds an event label payload that Gson decodes from JSON, with two optional integer fields, and
 * Parcelize makes it passable between Android components.
 */
package jp.co.valvilio.ichiba.framework.api.www.eventsettings.labels

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Both fields default to null, so an empty JSON object gives an instance with neither value set.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class EventSettingsLabelPayload(
    @SerializedName("eventStatus")
    val eventStatus: Int? = null,
    @SerializedName("event")
    val event: Int? = null,
) : Parcelable
