/*
 * Parcelable record for one calendar day cell; numbers default to zero, text to null and the
 * current-month flag to true.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.calender

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class CalendarDateItem(
    val weekDayName: String? = null,
    val date: Int = 0,
    val month: Int = 0,
    val year: Int = 0,
    val dayOfWeek: Int = 0,
    val isCurrentMonth: Boolean = true,
    val dateAsString: String? = null
) : Parcelable
