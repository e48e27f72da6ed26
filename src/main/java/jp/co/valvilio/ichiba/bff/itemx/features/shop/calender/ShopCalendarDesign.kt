/*
 * Carries the calendar text that Gson reads from the calendarText key, and stays null when that
 * key is absent.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.shop.calender

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopCalendarDesign(

		@SerializedName("calendarText")
		val text: String? = null
): Parcelable
