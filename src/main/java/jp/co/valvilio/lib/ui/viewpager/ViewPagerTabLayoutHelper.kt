package jp.co.valvilio.lib.ui.viewpager

import android.database.DataSetObserver
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import jp.co.valvilio.lib.ui.TaggableAdapter
import jp.co.valvilio.lib.ui.TitleableAdapter

/**
 * Keeps a TabLayout in step with a ViewPager: one tab a page, titled by the adapter
 * ([TitleableAdapter], else the page title) and tagged by it ([TaggableAdapter]); selecting a tab
 * shows its page and showing a page selects its tab. The tabs are made again whenever the pager's
 * adapter or its data changes.
 */
class ViewPagerTabLayoutHelper(
    private val tabLayout: TabLayout,
    private val viewPager: ViewPager
) {
    private var adapter: PagerAdapter? = null

    private var autoAdjustTabMode = false

    private val dataSetObserver = object : DataSetObserver() {
        override fun onChanged() = updateTabs()

        override fun onInvalidated() = updateTabs()
    }

    private val adjustTabModeListener =
        View.OnLayoutChangeListener { _, left, _, right, _, oldLeft, _, oldRight, _ ->
            if (right - left != oldRight - oldLeft) adjustTabMode()
        }

    init {
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(viewPager))
        viewPager.addOnAdapterChangeListener { _, _, newAdapter -> setAdapter(newAdapter) }
        setAdapter(viewPager.adapter)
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
     * the bottom of the tab strip.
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

    private fun setAdapter(newAdapter: PagerAdapter?) {
        adapter?.unregisterDataSetObserver(dataSetObserver)
        adapter = newAdapter
        newAdapter?.registerDataSetObserver(dataSetObserver)
        updateTabs()
    }

    private fun updateTabs() {
        tabLayout.removeAllTabs()
        val adapter = adapter ?: return
        val context = tabLayout.context
        for (position in 0 until adapter.count) {
            val tab = tabLayout.newTab()
            tab.text = (adapter as? TitleableAdapter)?.getTitle(context, position)
                ?: adapter.getPageTitle(position)
            tab.tag = (adapter as? TaggableAdapter)?.getTag(position)
            tabLayout.addTab(tab, false)
        }
        if (adapter.count > 0) {
            tabLayout.getTabAt(viewPager.currentItem.coerceIn(0, adapter.count - 1))?.select()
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
