/*
 * Holds event-settings tab filter data that Gson fills from JSON under the SerializedName keys,
 * and that Android components can pass to each other as a Parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.www.eventsettings.tabs

import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Each property defaults to null, so the class can be built with no arguments, and a missing JSON
 * key leaves its field null.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class EventSettingsTabPayload(

    @SerializedName("eventStatus") val eventStatus: List<Int>? = null,
    @SerializedName("event") val event: Int? = null,
    @SerializedName("tagIds") val tagIds: List<String>? = null

) : Parcelable
