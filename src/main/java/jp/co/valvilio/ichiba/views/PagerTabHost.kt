package jp.co.valvilio.ichiba.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import com.nineoldandroids.view.ViewHelper

/**
 * PagerTabHost is used to display the tabs used by the ViewPager.
 */
class PagerTabHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RelativeLayout(context, attrs, defStyle), View.OnClickListener {

    /** The ViewPager this PagerTabHost is linked to */
    private var viewPager: ViewPager? = null

    /** Which tab we currently should display as selected */
    private var selectedIndex = 0
    /** The ID of a view to use as a background for the tab */
    private var tabBackgroundResId = 0
    /** If all tabs should have the same width */
    private var averageTabsWidth = false
    /** The background view */
    var viewBackground: View? = null
    /** Is the background alignment and resizing pending before we can perform layout operations */
    private var layoutPending: Boolean = true
    /** Whether the global layout listener for the background view has been added */
    private var backgroundLayoutListenerAdded: Boolean = false
    /** The callback when the PagerTab is clicked */
    internal var pagerTabsCallback: PagerTabsCallback? = null

    /**
     * Our OnPageChangeListener to sync the Selected Index
     */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // position is the page at the left of the scroll and offset runs from 0 to 1 toward
            // the next page.
            if (hasBackgroundView()) {
                moveBackground(position, positionOffset)
            }
        }

        override fun onPageSelected(position: Int) {
            // This runs first because it updates selectedIndex, which syncBackgroundSize reads.
            updateCheckedState()
            syncBackgroundSize()
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.PagerTabHost, defStyle, 0)
        // Without this attribute no background view is found, and tabs start at child 0.
        this.tabBackgroundResId = array.getResourceId(R.styleable.PagerTabHost_tabBgId, View.NO_ID)
        this.averageTabsWidth = array.getBoolean(R.styleable.PagerTabHost_averageTabsWidth, false)
        array.recycle()
    }

    /**
     * Links this PagerTabHost to a ViewPager and listens to its page changes
     */
    fun setViewPager(pager: ViewPager) {
        viewPager = pager
        // This setter holds a single listener, so any listener set earlier on the pager is
        // replaced.
        pager.setOnPageChangeListener(pageChangeListener)
    }

    /**
     * Set us as an Click Listener for each view as we add it
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        // Every child gets this listener, including the background view; onClick ignores views
        // that are not tabs.
        child.setOnClickListener(this)
    }

    /**
     * Set us as an Click Listener for each view as we add it
     */
    override fun addViewInLayout(
        child: View,
        index: Int,
        params: ViewGroup.LayoutParams,
        preventRequestLayout: Boolean
    ): Boolean {
        val result = super.addViewInLayout(child, index, params, preventRequestLayout)
        // The listener is attached only when the child was actually added.
        if (result) {
            child.setOnClickListener(this)
        }
        return result
    }

    /**
     * Set us as an Click Listener for each view as we add it
     */
    override fun attachViewToParent(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.attachViewToParent(child, index, params)
        child.setOnClickListener(this)
    }

    fun setPagerTabCallback(callback: PagerTabsCallback) {
        pagerTabsCallback = callback
    }

    /**
     * Hook up our layout listener to capture the first layout of the background view
     */
    private fun setupBackgroundLayoutListener() {
        if (hasBackgroundView() && !backgroundLayoutListenerAdded) {
            backgroundLayoutListenerAdded = true
            val tvo = viewBackground?.viewTreeObserver
            // On the first pending layout, resize and align the background view to the current tab
            tvo?.addOnGlobalLayoutListener {
                // The listener runs on every global layout; the flag limits the resize and
                // alignment to once per onLayout.
                if (layoutPending) {
                    syncBackgroundSize()
                    alignBackgroundToSelectedTab()
                    layoutPending = false
                }
            }
        }
    }

    /**
     * Scroll the Background view horizontally
     *
     * @param position
     * @param offset
     */
    private fun moveBackground(position: Int, offset: Float) {
        val selectedView = getTabAt(position)
        val params = selectedView.layoutParams as ViewGroup.MarginLayoutParams

        // apply offset, including the tab's horizontal margins
        val left = selectedView.left.toFloat() +
            (selectedView.width + params.leftMargin + params.rightMargin) * offset
        ViewHelper.setX(viewBackground, left)

    }

    /**
     * @return how many tabs we have
     */
    val tabCount: Int
        get() {
            // The background view is a child but not a tab, so it is excluded from the count.
            var extraChildren = 0
            if (hasBackgroundView()) {
                extraChildren++
            }
            return childCount - extraChildren
        }

    /**
     * Get the tab at an index, skipping the background view
     */
    protected fun getTabAt(index: Int): View {
        var correctIndex = index
        if (hasBackgroundView()) {
            // Assumes the background view is the first child; otherwise the background is returned
            // as a tab and the last tab is never reached.
            correctIndex++
        }
        return getChildAt(correctIndex)
    }

    /**
     * Updates the checked state on any tabs supporting it
     */
    fun updateCheckedState() {
        for (i in 0 until tabCount) {
            val view = getTabAt(i)
            if (isCheckable(view)) {
                val button = view as Checkable
                // With no pager linked, the comparison is never true, so every checkable tab is
                // unchecked.
                button.isChecked = viewPager?.currentItem == i
            }
            if (viewPager?.currentItem == i) {
                selectedIndex = i
            }
        }
    }

    /**
     * Set the correct tab positions on all children implementing PositionAware
     */
    private fun updatePositions() {
        val count = tabCount
        for (i in 0 until count) {
            val view = getTabAt(i)
            if (isPositionAware(view)) {
                (view as PositionAware).setPosition(i, count)
            }
        }
    }

    /**
     * @return if we have a background view
     */
    protected fun hasBackgroundView(): Boolean {
        return viewBackground != null
    }

    /**
     * @return if the view can be 'checked'
     */
    protected fun isCheckable(view: View): Boolean {
        return view is Checkable
    }

    /**
     * @return if the view has positions
     */
    protected fun isPositionAware(view: View): Boolean {
        return view is PositionAware
    }

    /**
     * Make sure the background view is the same size as the currently selected child
     */
    private fun syncBackgroundSize() {
        if (hasBackgroundView()) {
            // The cast fails unless the background view carries RelativeLayout.LayoutParams.
            val currentTabViewParams = viewBackground?.layoutParams as RelativeLayout.LayoutParams
            val bgWidth = currentTabViewParams.width
            val bgHeight = currentTabViewParams.height

            val selectedView = getTabAt(selectedIndex)
            val childWidth = selectedView.width
            val childHeight = selectedView.height

            // Params are reassigned only on a size change, because assigning layoutParams requests
            // a new layout.
            if (bgWidth != childWidth || bgHeight != childHeight) {
                currentTabViewParams.width = childWidth
                currentTabViewParams.height = childHeight
                viewBackground?.layoutParams = currentTabViewParams
            }
        }
    }

    override fun onClick(v: View) {
        for (i in 0 until tabCount) {
            val tabView = getTabAt(i)
            // Matching is by identity, so clicks from non-tab children match nothing.
            if (v === tabView) {
                // The callback runs before the pager is moved to the clicked page.
                pagerTabsCallback?.onTabClicked(v, i)
                viewPager?.setCurrentItem(i)
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Children exist only after inflation, so the background view can be looked up no earlier.
        viewBackground = findViewById<View>(tabBackgroundResId)
        setupBackgroundLayoutListener()
        for (i in 0 until tabCount) {
            val view = getTabAt(i)
            view.setOnClickListener(this)
            // Only the first tab starts checked, matching the initial selectedIndex of 0.
            if (i == 0 && isCheckable(view)) {
                val checkable = view as Checkable
                checkable.isChecked = true
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Positions are recomputed on every layout so tabs see their current index and total.
        updatePositions()
        // force re-layout
        if (hasBackgroundView()) {
            // Each layout sets the one-shot flag again so the background follows changes to tab
            // size or position.
            layoutPending = true
            setupBackgroundLayoutListener()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Make each tab the same width
        if (averageTabsWidth && tabCount > 0) {
            val numTabs = tabCount
            // Example: measured width 400, padding 20 on each side, 4 tabs gives (400 - 40) / 4 =
            // 90 per tab.
            val averageWidth = (measuredWidth - (paddingLeft + paddingRight)) / numTabs
            val averageHeight = measuredHeight - (paddingTop + paddingBottom)
            if (numTabs > 0) {
                for (i in 0 until numTabs) {
                    val child = getTabAt(i)

                    child.layoutParams.width = averageWidth
                    child.layoutParams.height = averageHeight
                }
            }
            // The background gets the same width as a tab so it covers exactly one.
            viewBackground?.layoutParams?.width = averageWidth
        }
    }

    /**
     * Align the background view to the current tab position
     */
    private fun alignBackgroundToSelectedTab() {
        val selectedView = getTabAt(selectedIndex)
        val left = selectedView.left.toFloat()
        if (left != ViewHelper.getX(viewBackground)) {
            ViewHelper.setX(viewBackground, left)
        }
    }

    /**
     * The callback when a tab is clicked
     */
    interface PagerTabsCallback {
        fun onTabClicked(v: View, tabPosition: Int)
    }

    /**
     * Call if the tab supports position awareness
     */
    interface PositionAware {
        fun setPosition(position: Int, total: Int)
    }
}
