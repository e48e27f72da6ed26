package jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.calender.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.CalendarViewBinding

/**
 * Shows a title above a grid of calendar cells. It takes an AttributeSet, so it is meant to be
 * inflated from XML.
 */
internal class CalendarView(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    /**
     * Passing attachToRoot true adds the inflated layout as a child of this FrameLayout.
     */
    private val binding: CalendarViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.calendar_view, this, true
    )

    init {
        // The layout manager is set once here; setAdapter only swaps the adapter.
        binding.recyclerView.layoutManager = GridLayoutManager(context, CALENDAR_GRID_SPAN_COUNT)
    }

    /**
     * Takes the item info page's month grid (CalendarAdapter) or the shop tab's of the other
     * version, which share this view's layout.
     */
    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        binding.recyclerView.adapter = adapter
    }

    fun setTitle(title: String) {
        binding.title.text = title
    }

    companion object {
        // One column per day of the week
        private const val CALENDAR_GRID_SPAN_COUNT = 7
    }
}
