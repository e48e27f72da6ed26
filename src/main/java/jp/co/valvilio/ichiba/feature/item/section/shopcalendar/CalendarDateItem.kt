/*
 * Holds one day cell of a shop calendar as a parcelable value that list adapters can key by index.
 */
package jp.co.valvilio.ichiba.feature.item.section.shopcalendar

import android.os.Parcelable
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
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
     * The index is the data-class hash of all seven fields, so two cells with equal values share
     * the same index.
     */
    override fun getIndex(): String = hashCode().toString()
}
