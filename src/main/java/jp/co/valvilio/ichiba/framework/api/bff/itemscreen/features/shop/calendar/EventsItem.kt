/*
 * Describes one calendar event as Gson reads it: color, text, type and dates, all kept as unparsed
 * strings.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.calendar

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Both the date list and each date inside it may be null.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class EventsItem(

	@field:SerializedName("eventColor")
	val eventColor: String? = null,

	@field:SerializedName("eventText")
	val eventText: String? = null,

	@field:SerializedName("eventDates")
	val eventDates: List<String?>? = null,

	@field:SerializedName("eventType")
	val eventType: String? = null,

	) : Parcelable
