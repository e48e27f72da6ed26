/*
 * Shows a calendar grid under a title. The layout is inflated into this view, its RecyclerView is
 * laid out in rows of seven, and callers set the CalendarAdapter and title text afterwards.
 */
package jp.co.valvilio.ichiba.item.shopinfo.sections.calender.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.CalendarViewBinding
import jp.co.valvilio.ichiba.item.shopinfo.sections.calender.recyclerview.CalendarAdapter

class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {
    /**
     * Inflated with attachToParent true, so the layout is already a child of this FrameLayout
     * before init runs.
     */
    val binding: CalendarViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.calendar_view, this, true
        )

    init {
        // Seven spans per row, so every seventh adapter item starts a new row.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 7)
    }

    fun setAdapter(adapter: CalendarAdapter) {
        binding.recyclerView.adapter = adapter
    }

    fun setTitle(title: String) {
        binding.title.text = title
    }
}
