package jp.co.valvilio.lib.ui.viewpager2

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import jp.co.valvilio.lib.ui.TaggableAdapter
import jp.co.valvilio.lib.ui.TitleableAdapter

/**
 * Keeps a TabLayout in step with a ViewPager2 (the ViewPager2 form of ViewPagerTabLayoutHelper):
 * one tab a page, titled ([TitleableAdapter]) and tagged ([TaggableAdapter]) by the adapter;
 * selecting a tab shows its page and showing a page selects its tab. The tabs are made again
 * whenever the pager's data changes.
 */
class ViewPager2TabLayoutHelper(
    private val tabLayout: TabLayout,
    private val viewPager: ViewPager2
) {
    private var adapter: RecyclerView.Adapter<*>? = viewPager.adapter

    private var autoAdjustTabMode = false

    /** The page the pager shows now. */
    val viewPagerCurrentItem: Int
        get() = viewPager.currentItem

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = updateTabs()

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = updateTabs()

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = updateTabs()

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = updateTabs()

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) =
            updateTabs()
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            if (tabLayout.selectedTabPosition != position) {
                tabLayout.getTabAt(position)?.select()
            }
        }
    }

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            if (viewPager.currentItem != tab.position) {
                viewPager.setCurrentItem(tab.position, true)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {}

        override fun onTabReselected(tab: TabLayout.Tab) {}
    }

    private val adjustTabModeListener =
        View.OnLayoutChangeListener { _, left, _, right, _, oldLeft, _, oldRight, _ ->
            if (right - left != oldRight - oldLeft) adjustTabMode()
        }

    init {
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
        tabLayout.addOnTabSelectedListener(tabSelectedListener)
        adapter?.registerAdapterDataObserver(dataObserver)
        updateTabs()
    }

    /**
     * When enabled, the tabs are fixed (sharing the width) while they all fit, and scroll when
     * they do not.
     */
    fun setAutoAdjustTabMode(enabled: Boolean) {
        autoAdjustTabMode = enabled
        tabLayout.removeOnLayoutChangeListener(adjustTabModeListener)
        if (enabled) {
            tabLayout.addOnLayoutChangeListener(adjustTabModeListener)
            adjustTabMode()
        }
    }

    /**
     * Draws a line of the color between neighbouring tabs, kept the padding away from the top and
     * the bottom of the tab strip (as ViewPagerTabLayoutHelper does).
     */
    fun setDivider(color: Int, padding: Int) {
        val strip = tabLayout.getChildAt(0) as? LinearLayout ?: return
        strip.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        strip.dividerDrawable = GradientDrawable().apply {
            setColor(color)
            setSize(1, 1)
        }
        strip.dividerPadding = padding
    }

    private fun updateTabs() {
        tabLayout.removeAllTabs()
        val adapter = adapter ?: return
        val context = tabLayout.context
        for (position in 0 until adapter.itemCount) {
            val tab = tabLayout.newTab()
            tab.text = (adapter as? TitleableAdapter)?.getTitle(context, position)
            tab.tag = (adapter as? TaggableAdapter)?.getTag(position)
            tabLayout.addTab(tab, false)
        }
        if (adapter.itemCount > 0) {
            tabLayout.getTabAt(viewPager.currentItem.coerceIn(0, adapter.itemCount - 1))?.select()
        }
        if (autoAdjustTabMode) adjustTabMode()
    }

    private fun adjustTabMode() {
        val width = tabLayout.width
        if (width == 0) return
        val strip = tabLayout.getChildAt(0) as? LinearLayout ?: return
        // The tabs' own widths, measured as they would lie in a scrolling strip.
        var tabsWidth = 0
        for (index in 0 until strip.childCount) {
            val tabView = strip.getChildAt(index)
            tabView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            tabsWidth += tabView.measuredWidth
        }
        val mode = if (tabsWidth <= width) TabLayout.MODE_FIXED else TabLayout.MODE_SCROLLABLE
        if (tabLayout.tabMode != mode) {
            tabLayout.tabMode = mode
            if (mode == TabLayout.MODE_FIXED) tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        }
    }
}
