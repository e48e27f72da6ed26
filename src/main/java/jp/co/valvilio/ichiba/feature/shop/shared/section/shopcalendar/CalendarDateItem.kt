/*
 * Holds one calendar cell's weekday, day, month and year as a parcelable value, and supplies an
 * index string built from its hash code.
 */
package jp.co.valvilio.ichiba.feature.shop.shared.section.shopcalendar

import android.os.Parcelable
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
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
     * Equal field values give the same hash and index; a change to any field, isCurrentMonth
     * included, usually changes the index.
     */
    override fun getIndex(): String {
        return hashCode().toString()
    }
}
