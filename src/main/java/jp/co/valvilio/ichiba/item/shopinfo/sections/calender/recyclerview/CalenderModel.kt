/*
 * Holds one month to draw: month is 0-based as in java.util.Calendar, and the IntRange limits are
 * lint hints, not runtime checks.
 */
package jp.co.valvilio.ichiba.item.shopinfo.sections.calender.recyclerview

import androidx.annotation.IntRange
import jp.co.valvilio.ichiba.bff.itemx.features.shop.calender.EventsItem

data class CalenderModel(
    @IntRange(from = 1997, to = 9999)
    val year: Int,
    @IntRange(from = 0, to = 11)
    val month: Int,
    // Some months might need 6 rows
    @IntRange(from = 4, to = 6)
    val numberOfWeeks: Int = 6,
    val events: List<EventsItem>?,
    val calenderText: String
)
