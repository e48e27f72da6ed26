/*
 * A horizontal row of text tabs, one per ViewPager page, that draws a filled rounded highlight
 * behind the current tab and slides it as the pages scroll. setup() stores the pager and the
 * TabConfigProvider, registers this view as the pager's page-change listener, and builds one
 * equally weighted TextView per adapter page. onPageScrolled moves activeBackgroundRectF and
 * onDraw paints it inside a rounded border. onPageSelected moves the active text colour and font
 * from the old tab to the new one. When manualConfig is false, the view starts invisible,
 * alignToParent sets its margins from two sibling anchor views, and postIndicatorUpdate reposts
 * until the selected tab is laid out, then places the highlight and shows the view.
 */
package jp.co.valvilio.ichiba.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager
import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import jp.co.valvilio.ichiba.R
import jp.co.valvilio.ichiba.common.utils.ViewUtils
import jp.co.valvilio.ichiba.common.utils.CustomFontType
import jp.co.valvilio.ichiba.common.utils.StringUtils
import kotlin.math.max

class ViewPagerTabIndicator : LinearLayout, OnPageChangeListener {
    private var viewPager: ViewPager? = null
    private var tabConfigProvider: TabConfigProvider? = null
    private lateinit var borderPaint: Paint
    private lateinit var borderRect: RectF
    private lateinit var activeBackgroundPaint: Paint
    private lateinit var activeBackgroundRectF: RectF
    /**
     * The tab styled as active. onPageSelected and postIndicatorUpdate dereference it with !!, so
     * setupIndicators must have run with the pager's current item inside the page range.
     */
    private var selectedTextView: TextView? = null
    private var activeTextColor = 0
    private var inactiveTextColor = 0
    private var activeBackgroundColor = 0
    private var borderColor = 0
    private var borderRadius = 0f
    private var borderStrokeWidth = 0f
    /**
     * Ids of sibling views that alignToParent looks up in the parent; 0 when the attribute is
     * absent.
     */
    @IdRes
    private var leftAnchorId = 0

    @IdRes
    private var rightAnchorId = 0
    private var horizontalMargin = 0
    private var verticalMargin = 0
    private var maxViewWidth = 0
    /**
     * When attributes are present, readAttributes replaces this with the XML value, which defaults
     * to false.
     */
    private var manualConfig = true

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        readAttributes(context, attrs, defStyleAttr)
        setupView()
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?, defStyle: Int) {
        if (attrs != null) {
            // The TypedArray is recycled in the finally block, so it is released even if a read
            // throws.
            val ta = context.obtainStyledAttributes(attrs, R.styleable.ViewPagerTabIndicator, defStyle, 0)
            try {
                leftAnchorId = ta.getResourceId(R.styleable.ViewPagerTabIndicator_toLeftOf, 0)
                rightAnchorId = ta.getResourceId(R.styleable.ViewPagerTabIndicator_toRightOf, 0)

                horizontalMargin = ta.getDimensionPixelSize(R.styleable.ViewPagerTabIndicator_horizontalMargin, 0)
                verticalMargin = ta.getDimensionPixelSize(R.styleable.ViewPagerTabIndicator_verticalMargin, 0)
                maxViewWidth = ta.getDimensionPixelSize(R.styleable.ViewPagerTabIndicator_maxViewWidth, 0)
                manualConfig = ta.getBoolean(R.styleable.ViewPagerTabIndicator_manualConfig, false)
            } finally {
                ta.recycle()
            }
        }
    }

    private fun setupView() {
        orientation = HORIZONTAL
        // ViewGroups skip onDraw by default; this call enables the border and highlight drawing.
        setWillNotDraw(false)
        borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        borderPaint.style = Paint.Style.STROKE
        borderRect = RectF()

        activeBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        activeBackgroundPaint.style = Paint.Style.FILL
        activeBackgroundRectF = RectF()

        // The dp defaults from the companion object are converted to pixels here, like the setters
        // below do for their arguments.
        borderRadius = ViewUtils.dpToPxFloat(defaultRadius.toFloat())

        setBackgroundResource(R.color.white)
        val context = context
        activeTextColor = ContextCompat.getColor(context, R.color.white)
        inactiveTextColor = ContextCompat.getColor(context, R.color.item_detail_tab_item_text_color)
        activeBackgroundColor = ContextCompat.getColor(context, R.color.rakuten_red)
        borderColor = ContextCompat.getColor(context, R.color.rakuten_red)

        borderStrokeWidth = ViewUtils.dpToPxFloat(defaultStrokeWidth.toFloat())

        val padding = ViewUtils.dpToPxInt(defaultPadding)
        setPadding(padding, padding, padding, padding)
    }

    private fun setupIndicators() {
        val viewPager = viewPager ?: return
        val adapter = viewPager.adapter ?: return

        // Clears earlier tabs so that calling setup again rebuilds the row instead of appending
        // duplicates.
        removeAllViews()

        val pageCount = adapter.count
        for (i in 0 until pageCount) {
            val tv = TextView(context)
            tv.isSoundEffectsEnabled = false
            tv.setBackgroundColor(Color.TRANSPARENT)
            tv.gravity = Gravity.CENTER
            tv.text = tabConfigProvider?.getTabTitle(i)
            StringUtils.setCustomFont(tv, CustomFontType.REGULAR)
            // Each listener captures its own index, so clicking a tab sets the pager's current
            // item, and the pager then calls back onPageScrolled and onPageSelected.
            val position = i
            tv.setOnClickListener { this.viewPager?.currentItem = position }

            // A width of 0 with weight 1 gives every tab an equal share; for example, 3 pages in
            // 300px of content gives 100px each.
            val space2slots = LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
            if (i == viewPager.currentItem) {
                tv.setTextColor(activeTextColor)
                StringUtils.setCustomFont(tv, CustomFontType.REGULAR)
                selectedTextView = tv
            } else {
                tv.setTextColor(inactiveTextColor)
                StringUtils.setCustomFont(tv, CustomFontType.LIGHT)
            }
            addView(tv, space2slots)
        }
        // Applied after the loop because setTextSizePx only touches children that already exist.
        setTextSizePx(resources.getDimensionPixelSize(defaultTextSize).toFloat())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        borderPaint.color = borderColor
        borderPaint.strokeWidth = borderStrokeWidth
        activeBackgroundPaint.color = activeBackgroundColor

        // The border appears only once onPageScrolled has set the highlight. It is inset by half
        // the stroke because the stroke is centred on the path; a 2px stroke on a 100x40 canvas
        // gives the rect (1, 1, 99, 39).
        if (!activeBackgroundRectF.isEmpty) {
            val halfStrokeWidth = borderStrokeWidth / 2
            borderRect[halfStrokeWidth, halfStrokeWidth, canvas.width - halfStrokeWidth] =
                canvas.height - halfStrokeWidth
            canvas.drawRoundRect(borderRect, borderRadius, borderRadius, borderPaint)
        }
        // Drawn after the border, so the highlight covers it where they overlap.
        canvas.drawRoundRect(activeBackgroundRectF, borderRadius, borderRadius, activeBackgroundPaint)
    }

    /**
     * Shifts the highlight by the fraction of the page scrolled, using the width of the child at
     * the given position. For a child at left 4 with width 100 and an offset of 0.25, the
     * highlight spans 29 to 129. An index with no child returns early.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val selectedChild = getChildAt(position) ?: return
        val left = selectedChild.left + selectedChild.width * positionOffset
        val right = left + selectedChild.width
        activeBackgroundRectF[left, selectedChild.top.toFloat(), right] = selectedChild.bottom.toFloat()
        invalidate()
    }

    /**
     * Restyles the previous tab before switching to the new child, then notifies the provider. A
     * non-TextView child would fail the cast.
     */
    override fun onPageSelected(position: Int) {
        selectedTextView?.setTextColor(inactiveTextColor)
        StringUtils.setCustomFont(selectedTextView!!, CustomFontType.LIGHT)
        selectedTextView = getChildAt(position) as TextView
        selectedTextView!!.setTextColor(activeTextColor)
        StringUtils.setCustomFont(selectedTextView!!, CustomFontType.REGULAR)
        tabConfigProvider?.onTabSelected(position)
    }

    override fun onPageScrollStateChanged(state: Int) {}
    /**
     * The fields must be set before the private setup runs because setupIndicators reads them.
     * setManualConfig only takes effect if it is called before this.
     */
    fun setup(viewPager: ViewPager, tabConfigProvider: TabConfigProvider) {
        this.viewPager = viewPager
        this.tabConfigProvider = tabConfigProvider
        viewPager.addOnPageChangeListener(this)
        setup(manualConfig)
    }

    fun setActiveTextColor(@ColorInt activeTextColor: Int) {
        this.activeTextColor = activeTextColor
        // Throws when no pager has been set.
        val position = viewPager?.currentItem ?: throw NullPointerException()
        (getChildAt(position) as TextView).setTextColor(activeTextColor)
    }

    fun setBorderColor(@ColorInt borderColor: Int) {
        this.borderColor = borderColor
        invalidate()
    }

    fun setInactiveTextColor(@ColorInt inactiveTextColor: Int) {
        this.inactiveTextColor = inactiveTextColor
        val childCount = childCount
        for (i in 0 until childCount) {
            // Leaves the current tab at the active colour.
            if (viewPager != null && i == viewPager!!.currentItem) continue
            (getChildAt(i) as TextView).setTextColor(inactiveTextColor)
        }
    }

    /**
     * The argument is in dp and is converted to pixels.
     */
    fun setBorderRadius(@Dimension radiusInDp: Int) {
        borderRadius = ViewUtils.dpToPxFloat(radiusInDp.toFloat())
        invalidate()
    }

    fun setBorderStrokeWidth(@Dimension borderStrokeWidthInDp: Int) {
        borderStrokeWidth = ViewUtils.dpToPxFloat(borderStrokeWidthInDp.toFloat())
        invalidate()
    }

    /**
     * Read only by setup and onSizeChanged.
     */
    fun setManualConfig(manualConfig: Boolean) {
        this.manualConfig = manualConfig
    }

    /**
     * Affects only the existing tabs; a rebuild resets them to defaultTextSize.
     */
    fun setTextSizePx(@Dimension(unit = Dimension.PX) textSizeInPx: Float) {
        val childCount = childCount
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeInPx)
        }
    }

    fun setTextSizeSp(@Dimension(unit = Dimension.SP) textSizeInSp: Float) {
        val childCount = childCount
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeInSp)
        }
    }

    /**
     * Manual mode builds the tabs and places the highlight. Otherwise the view is hidden first,
     * and alignToParent is posted so that the parent and its anchors have measured widths.
     */
    private fun setup(manualConfig: Boolean) {
        if (manualConfig) {
            setupIndicators()
            postIndicatorUpdate()
        } else {
            visibility = INVISIBLE
            setupIndicators()
            post { alignToParent() }
        }
    }

    /**
     * Example: with a parent width of 1000, the right anchor's right edge at 200, the left
     * anchor's left edge at 850 and horizontalMargin 16, spareSpace is max(200, 150) + 16 = 216
     * and workingWidth is 568. With maxViewWidth 400, spareSpace grows by 84 to 300, which gives a
     * left margin of 100 and a right margin of 150.
     */
    fun alignToParent() {
        val parent = parent
        if (parent is LinearLayout && parent.getOrientation() == HORIZONTAL) {
            val contentView = (parent as View)
            val anchorRightView = contentView.findViewById<View>(rightAnchorId)
            val anchorLeftView = contentView.findViewById<View>(leftAnchorId)
            // If either anchor is missing, the method returns without changing the layout params
            // or posting the highlight update.
            if (anchorRightView == null || anchorLeftView == null) {
                return
            }
            val totalWidth = contentView.width
            val rightWidth = anchorRightView.right
            val leftWidth = totalWidth - anchorLeftView.left
            var spareSpace = max(rightWidth, leftWidth)
            spareSpace += horizontalMargin
            val workingWidth = totalWidth - spareSpace * 2

            // only restrict the width if it exceeds the maximum and the maximum value is greater than '0'
            if (maxViewWidth > 0 && workingWidth > maxViewWidth) {
                val margins = (workingWidth - maxViewWidth) / 2
                spareSpace += margins
            }

            // set the width to MATCH_PARENT
            val layoutParams = getLayoutParams() as MarginLayoutParams

            // apply alignment
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.setMargins(
                spareSpace - rightWidth,
                verticalMargin,
                spareSpace - leftWidth,
                verticalMargin
            )

            // perform the layout again
            setLayoutParams(layoutParams)
        }
        // Also reached when the parent is not a horizontal LinearLayout.
        postIndicatorUpdate()
    }

    /**
     * Keeps reposting itself until the selected tab has been laid out. It then places the
     * highlight at scroll offset 0 and makes the view visible. Both selectedTextView and viewPager
     * must be non-null.
     */
    private fun postIndicatorUpdate() {
        post {
            if (ViewCompat.isLaidOut(selectedTextView!!)) {
                onPageScrolled(viewPager!!.currentItem, 0f, 0)
                visibility = VISIBLE
            } else {
                postIndicatorUpdate()
            }
        }
    }

    /**
     * In automatic mode, a size change moves the tab bounds, so the highlight is placed again.
     */
    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        if (!manualConfig && w > 0) {
            postIndicatorUpdate()
        }
    }

    /**
     * An interface that provides the text for each tab of the ViewPagerTabIndicator.
     */
    interface TabConfigProvider {
        /**
         * getTabTitle is called once per page each time the tabs are built; onTabSelected is
         * called after the tabs are restyled on a page change.
         */
        fun getTabTitle(pageIndex: Int): String
        fun onTabSelected(pageIndex: Int)
    }

    /**
     * The stroke width, padding and radius are in dp; defaultTextSize is a dimension resource id
     * that setupIndicators resolves to pixels.
     */
    companion object {
        private val defaultStrokeWidth = 1
        private val defaultPadding = 2
        private val defaultRadius = 2
        private val defaultTextSize = R.dimen.text_size_medium
    }
}
