/*
 * A frame layout that inflates its calendar layout into itself and shows a title above a
 * seven-column grid list. Callers call setAdapter and setTitle after construction, and the grid
 * stays empty until an adapter is set.
 */
package jp.co.valvilio.ichiba.feature.item.section.shopcalendar.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import unnamed.CalendarAdapter
import unnamed.CalendarViewBinding

@IgnoreTestReportGenerated(reason = "It is UI related")
class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: android.util.AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Declared before the init block so that it is already set when init runs, because
     * initializers run in declaration order; attachToParent is true, so the inflated views become
     * children of this layout.
     */
    private val binding = CalendarViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // One column per day of the week
        binding.calendarRecyclerView.layoutManager = GridLayoutManager(context, 7)
    }

    /**
     * Replaces any earlier adapter, and the grid lays out its items seven to a row.
     */
    fun setAdapter(adapter: CalendarAdapter) {
        binding.calendarRecyclerView.adapter = adapter
    }

    fun setTitle(title: String) {
        binding.calendarTitle.text = title
    }

    companion object
}
