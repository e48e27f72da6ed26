/*
 * Holds one month to draw: month counts from 0 like Calendar.MONTH, numberOfWeeks sets the number
 * of date rows, and events may be null.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.calender.recyclerview

import androidx.annotation.IntRange
import jp.co.valvilio.ichiba.bff.itemx.features.shop.calender.EventsItem

data class CalenderModel(
    @IntRange(from = 1997, to = 9999) val year: Int,
    @IntRange(from = 0, to = 11) val month: Int,
    @IntRange(from = 4, to = 6) val numberOfWeeks: Int,
    val events: List<EventsItem>?,
    val calenderText: String
)
