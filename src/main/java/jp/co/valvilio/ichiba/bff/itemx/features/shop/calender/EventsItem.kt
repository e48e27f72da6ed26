/*
 * Models one shop calendar event that Gson fills from JSON; keys missing from the JSON leave their
 * fields null.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.shop.calender

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelable lets an event travel in a Bundle.
 */
@Parcelize
data class EventsItem(

		@SerializedName("eventColor")
		val eventColor: String? = null,

		@SerializedName("eventText")
		val eventText: String? = null,

		@SerializedName("eventDates")
		val eventDates: List<String>? = null
): Parcelable
