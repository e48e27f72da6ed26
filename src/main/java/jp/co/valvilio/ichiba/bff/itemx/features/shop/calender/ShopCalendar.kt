/*
 * Pairs a shop calendar's design with its events as Gson parses them; either stays null when the
 * JSON omits it.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.shop.calender

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopCalendar(

		@SerializedName("shopCalendarDesign")
		val design: ShopCalendarDesign? = null,

		@SerializedName("events")
		val events: List<EventsItem>? = null
): Parcelable
