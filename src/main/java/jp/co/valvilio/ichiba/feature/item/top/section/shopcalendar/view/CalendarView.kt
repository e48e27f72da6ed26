/*
 * A FrameLayout that inflates a layout holding a title and a RecyclerView, lays the RecyclerView
 * out as a seven-column grid, and lets its owner attach a CalendarAdapter and set the title text.
 */
package jp.co.valvilio.ichiba.feature.item.top.section.shopcalendar.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import unnamed.CalendarAdapter
import unnamed.CalendarViewBinding

@IgnoreTestReportGenerated
internal class CalendarView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * Passing true attaches the inflated layout to this view at once.
     */
    private val binding = CalendarViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Items fill each row left to right and wrap after every seventh cell.
        binding.calendarRecyclerView.layoutManager = GridLayoutManager(context, SPAN_COUNT)
    }

    fun setAdapter(adapter: CalendarAdapter) {
        binding.calendarRecyclerView.adapter = adapter
    }

    fun setTitle(title: String) {
        binding.calendarTitle.text = title
    }

    companion object {
        // One column per day of the week
        private const val SPAN_COUNT = 7
    }
}
