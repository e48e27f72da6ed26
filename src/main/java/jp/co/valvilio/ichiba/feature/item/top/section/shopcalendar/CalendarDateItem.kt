/*
 * Holds one calendar cell's day, month, year, weekday and display strings as a Parcelable list
 * item.
 */
package jp.co.valvilio.ichiba.feature.item.top.section.shopcalendar

import android.os.Parcelable

import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated
@Parcelize
data class CalendarDateItem(
    val weekDayName: String? = null,
    val date: Int = 0,
    val month: Int = 0,
    val year: Int = 0,
    val dayOfWeek: Int = 0,
    val isCurrentMonth: Boolean = true,
    val dateAsString: String? = null
) : Parcelable, Indexable {
    /**
     * The index is the data-class hashCode, so items with equal fields share an index, and
     * changing any field changes it.
     */
    override fun getIndex(): String = this.hashCode().toString()
}
