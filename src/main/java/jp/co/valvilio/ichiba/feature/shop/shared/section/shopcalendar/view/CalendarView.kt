/*
 * Custom frame layout that inflates the calendar layout into itself and arranges day cells in a
 * seven-column grid. Callers pass in the adapter and title after construction, and the view holds
 * no calendar data of its own.
 */
package jp.co.valvilio.ichiba.feature.shop.shared.section.shopcalendar.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlin.jvm.JvmOverloads
import unnamed.CalendarAdapter
import unnamed.CalendarViewBinding

@IgnoreTestReportGenerated(reason = "It is UI related")
class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Inflating with attachToRoot true adds the layout as this frame's child during construction.
     */
    private val binding: CalendarViewBinding =
        CalendarViewBinding.inflate(LayoutInflater.from(context), this, true).apply {
            // one column per day of the week
            calendarRecyclerView.layoutManager = GridLayoutManager(context, 7)
        }

    /**
     * The grid fills positions in order, so position 0 lands in the first column and every seven
     * items make one week row.
     */
    fun setAdapter(adapter: CalendarAdapter) {
        binding.calendarRecyclerView.adapter = adapter
    }

    fun setTitle(title: String) {
        binding.calendarTitle.text = title
    }

    companion object
}
