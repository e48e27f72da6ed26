/*
 * Parcelable data for one calendar day cell; numeric fields default to zero and isCurrentMonth
 * defaults to true.
 */
package jp.co.valvilio.ichiba.item.shopinfo.sections.calender

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CalendarDateItem(
    val weekDayName: String? = null,
    val date: Int = 0,
    val month: Int = 0,
    val year: Int = 0,
    val dayOfWeek: Int = 0,
    val isCurrentMonth: Boolean = true,
    val dateAsString: String? = null,
) : Parcelable
