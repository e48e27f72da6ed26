/*
 * Draws a row of text tabs under a coloured highlight that follows a ViewPager. setTabs adds one
 * equally weighted TextView per tab into tabContainer. While the pager scrolls, its listener calls
 * updateIndicator, which slides and recolours backgroundView between neighbouring tabs. When a
 * page settles, it calls updateTextColors, which recolours the tab text, and then passes the
 * position to pagerTabsCallback. A one-shot layout listener, registered after XML inflation,
 * places the highlight over the selected tab once the tabs have sizes; colours are looked up by
 * child index, so the tabs list and the child order must match.
 */
package jp.co.valvilio.ichiba.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager

import jp.co.valvilio.ichiba.api.eventsettings.response.tabs.EventSettingsTab
import jp.co.valvilio.ichiba.api.eventsettings.response.tabs.EventSettingsTabDisplayInfo
import jp.co.valvilio.ichiba.views.databinding.SearchResultTabHostViewBinding

class SearchResultTabHost @JvmOverloads constructor(
    context: Context, attrs: AttributeSet, defStyle: Int = 0
) : LinearLayout(
    context, attrs, defStyle
) {
    /**
     * Background colours of the tabs on either side of the current scroll; endTabColor keeps its
     * last value when there is no next tab.
     */
    private var startTabColor = 0
    private var endTabColor = 0

    @JvmField
    var tabs: List<EventSettingsTab?>? = null

    @JvmField
    var selectedTab: View? = null
    /**
     * Stays true until the first layout pass that sees at least one tab has sized and placed the
     * highlight.
     */
    private var backgroundInitPending = true

    internal var pagerTabsCallback: PagerTabsCallback? = null
    private var viewPager: ViewPager? = null

    interface PagerTabsCallback {
        fun onTabSelected(tabPosition: Int)
    }

    private var binding: SearchResultTabHostViewBinding
    /**
     * Views read from the inflated layout; tabContainer holds the tab TextViews in the same order
     * as tabs.
     */
    var tabHolder: RelativeLayout
    var backgroundView: View
    var tabContainer: LinearLayout

    init {
        // Inflates with attachToRoot true, so the layout is already this view's child when the
        // three views are read from the binding.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.search_result_tab_host_view,
            this,
            true
        )
        tabHolder = binding.searchResultTabs
        backgroundView = binding.bgHighlight
        tabContainer = binding.containerTabs
    }

    /**
     * Linear interpolation of one colour channel, and both branches give the same value: start
     * 200, end 100 and offset 0.25 give 200 - 100 * 0.25 = 175.
     */
    private fun getInterpolated(startValue: Int, endValue: Int, offset: Float): Float {
        return if (startValue > endValue) startValue - (startValue - endValue) * offset else startValue + (endValue - startValue) * offset
    }

    /**
     * Only a GradientDrawable background is recoloured, and any other background is left as it is;
     * mutate() keeps the colour change from reaching other views that share this drawable's state.
     */
    private fun setBackgroundAndBorder(view: View, solidColor: Int, borderColor: Int) {
        val background = view.background
        if (background != null && background is GradientDrawable) {
            val strokeWidth =
                resources.getDimensionPixelSize(R.dimen.button_stroke_width_dp)
            background.mutate()
            background.setColor(solidColor)
            background.setStroke(strokeWidth, borderColor)
        }
    }

    private fun setupBackgroundView() {
        // Layout can run before any tab exists, so the listener keeps waiting until a pass sees
        // tabs. It then sizes the highlight to the selected tab, or to the first tab if none is
        // selected, and shifts its x by the highlight's own left margin. Finally it applies the
        // colours and removes itself.
        backgroundView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (backgroundInitPending && tabCount > 0) {
                    if (selectedTab == null) {
                        selectedTab = getTabAt(0)
                    }
                    backgroundView.layoutParams.height = selectedTab!!.height
                    backgroundView.layoutParams.width = selectedTab!!.width
                    val marginLayoutParams = backgroundView.layoutParams as MarginLayoutParams
                    val startMargin = marginLayoutParams.leftMargin
                    backgroundView.x = (selectedTab!!.left + startMargin).toFloat()

                    updateTextColors(indexOfTab(selectedTab))
                    backgroundInitPending = false
                    removeLayoutListener(backgroundView, this)
                }
            }
        })
    }

    val tabCount: Int
        get() = tabContainer.childCount

    fun getTabAt(index: Int): View {
        return tabContainer.getChildAt(index)
    }

    /**
     * Called while the pager scrolls, with start as the current page and an offset from 0 to 1.
     * The highlight moves from the start tab's left edge by that fraction of the tab's width plus
     * both margins: margins 8 and 8, width 100, left 8 and offset 0.5 give 0.5 * 116 + 8 = 66. It
     * also takes the start tab's width.
     */
    fun updateIndicator(start: Int, end: Int, positionOffset: Float) {
        val tab = getTabAt(start)
        val marginLayoutParams = tab.layoutParams as MarginLayoutParams
        val totalWidth = marginLayoutParams.leftMargin + tab.width + marginLayoutParams.rightMargin
        val targetPosition = positionOffset * totalWidth + tab.left
        // Throws if the start tab or its colour is missing. The end colour is read only when a
        // next tab exists, so on the last page the previous end colour is blended.
        startTabColor = tabs?.get(start)?.displayInfo?.backgroundColor as Int
        if (end < tabs!!.size) {
            endTabColor = tabs?.get(end)?.displayInfo?.backgroundColor!!
        }
        val color = blendColor(startTabColor, endTabColor, positionOffset)
        val textColor = blendColor(startTabColor, endTabColor, positionOffset)
        setBackgroundAndBorder(backgroundView, color, color)
        setBackgroundAndBorder(tabContainer, resources.getColor(
            R.color.transparent), textColor)

        backgroundView.x = targetPosition
        val backgroundViewLayoutParams = backgroundView.layoutParams
        backgroundViewLayoutParams.width = tab.width
        backgroundView.layoutParams = backgroundViewLayoutParams
    }

    /**
     * Blends each RGB channel on its own and drops alpha, so the result is opaque; offset 0 gives
     * from's channels and offset 1 gives to's.
     */
    fun blendColor(from: Int, to: Int, offset: Float): Int {
        return Color.rgb(
            getInterpolated(
                Color.red(from),
                Color.red(to),
                offset
            ).toInt(),
            getInterpolated(
                Color.green(from),
                Color.green(to),
                offset
            ).toInt(),
            getInterpolated(
                Color.blue(from),
                Color.blue(to),
                offset
            ).toInt()
        )
    }

    /**
     * Compares each child by reference and returns -1 when there are no tabs or the view is not a
     * child.
     */
    fun indexOfTab(view: View?): Int {
        val tabCount = tabCount
        if (tabCount > 0) {
            var i = 0
            while (true) {
                if (tabContainer
                        .getChildAt(i) === view
                ) {
                    return i
                }
                i++
                if (i >= tabCount) {
                    break
                }
            }
        }
        return -1
    }

    /**
     * Does nothing for a null view.
     */
    fun removeLayoutListener(view: View?, listener: ViewTreeObserver.OnGlobalLayoutListener) {
        if (view != null) {
            val viewTreeObserver = view.viewTreeObserver
            if (viewTreeObserver != null) {
                viewTreeObserver.removeOnGlobalLayoutListener(listener)
            }
        }
    }

    /**
     * Marks the tab at position as selected and gives it the selected text colour, with the
     * selected background colour on the highlight and the container border. Every other tab gets
     * the unselected text colour. Colours are read from tabs[position], and a missing colour
     * throws at the !! operators.
     */
    fun updateTextColors(position: Int) {
        selectedTab = getTabAt(position)
        val tabCount = this.tabCount
        if (tabCount > 0) {
            var i = 0
            var tabTextColorNotSelect: Int?
            var tabIndicatorColor: Int?
            var tabTextColor: Int?
            var tabTextView: TextView
            var tabDisplayInfo: EventSettingsTabDisplayInfo?
            while (true) {
                // Each child is cast to TextView, which holds because createTab creates every tab
                // as one.
                tabTextView = getTabAt(i) as TextView
                tabDisplayInfo = tabs?.get(position)?.displayInfo
                if (i == position) {
                    tabIndicatorColor = tabDisplayInfo?.backgroundColor
                    tabTextColor = tabDisplayInfo?.textColor
                    tabTextView.setTextColor(tabTextColor!!)
                    setBackgroundAndBorder(
                        tabContainer, resources.getColor(
                            R.color.transparent),
                        tabIndicatorColor!!
                    )
                    setBackgroundAndBorder(backgroundView, tabIndicatorColor, tabIndicatorColor)
                } else {
                    tabTextColorNotSelect = tabDisplayInfo?.textColorNotSelect
                    tabTextView.setTextColor(tabTextColorNotSelect!!)
                }
                i++
                if (i >= tabCount) {
                    break
                }
            }
        }
    }

    /**
     * Runs after XML inflation, which is the only place the highlight's layout listener is
     * registered.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        setupBackgroundView()
    }

    /**
     * Adds one tab view for each tab, in order, so that child i stands for tabs[i]. A tap on a
     * tab moves the pager to it; colours and the callback follow through the pager's listener.
     */
    fun setTabs(tabs: List<EventSettingsTab?>) {
        // Copies the caller's list so later changes to it don't shift colour lookups; the new tab
        // views are appended after any existing children.
        this.tabs = ArrayList(tabs)
        tabs.forEach { createTab(it?.displayInfo) }
    }

    private fun createTab(displayInfo: EventSettingsTabDisplayInfo?) {
        val tabSpacing = resources.getDimensionPixelSize(R.dimen.spacing_small)
        // getDimension gives pixels; the text size is set in sp, so the density is taken out.
        val tabTextSize = resources.getDimension(R.dimen.text_size_extra_micro) / resources.displayMetrics.density
        val newTab = TextView(context)
        // Zero width with weight 1 makes all tabs share the row equally, each inset by the small
        // spacing on every side.
        newTab.layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f).apply {
            setMargins(tabSpacing, tabSpacing, tabSpacing, tabSpacing)
        }
        newTab.textSize = tabTextSize
        newTab.text = displayInfo?.text
        newTab.gravity = Gravity.CENTER
        newTab.setSingleLine()
        // A tap only changes the pager's current item, and the colours and the callback then
        // follow from onPageSelected; before setViewPager is called a tap does nothing.
        newTab.setOnClickListener { view -> indexOfTab(view).takeIf { it >= 0 }?.let { viewPager?.currentItem = it } }
        tabContainer.addView(newTab)
    }

    fun setPagerTabCallback(callback: PagerTabsCallback) {
        this.pagerTabsCallback = callback
    }

    /**
     * Adds the listener to each pager it is given, but taps only move the latest one.
     */
    fun setViewPager(viewPager: ViewPager) {
        this.viewPager = viewPager
        this.viewPager?.addOnPageChangeListener(viewPagerListener)
    }

    private val viewPagerListener = object : ViewPager.OnPageChangeListener {
        // Passes the next page as end; on the last page end equals the tab count, and
        // updateIndicator then skips reading its colour.
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            if (tabCount > 0) {
                updateIndicator(position, position + 1, positionOffset)
            }
        }

        override fun onPageSelected(position: Int) {
            updateTextColors(position)
            // The colours are updated before the callback sees the position.
            pagerTabsCallback?.onTabSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }
}
