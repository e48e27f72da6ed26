/*
 * Lays header and footer views over a content view inside a frame, and pads the content by their
 * measured heights so its first and last parts are not hidden beneath them. The views come either
 * from XML ids read in init, or from the setter methods. Ids are resolved in onFinishInflate
 * inside this layout; a header or footer still missing is then looked up in the root view in
 * onAttachedToWindow. Each path measures the overlays itself, then calls applyOffsets, which turns
 * header height into top padding and the sticky header's top margin, and footer height into bottom
 * padding.
 */
package jp.co.valvilio.ichiba.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.FrameLayout

class OverlayHeaderAndFooterLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private var contentView: View? = null
    private var footerView: View? = null
    private var headerView: View? = null
    private var stickyHeaderView: View? = null
    private var contentViewId = 0
    private var footerViewId = 0
    private var headerViewId = 0
    private var stickyHeaderViewId = 0
    /**
     * When the view is added, its width and height are kept but rewrapped in frame LayoutParams
     * carrying the gravity, which pins a footer to the bottom and a header to the top. The view
     * needs layout params at that point. It is measured even when not added, and applyOffsets runs
     * even for null, so removing an overlay drops its padding to 0.
     */
    private fun setViewAsOverlayView(
        overlayView: View?,
        isAddedAsChildView: Boolean,
        gravity: Int
    ) {
        if (overlayView != null) {
            if (isAddedAsChildView) {
                val layoutParams = overlayView.layoutParams
                overlayView.layoutParams = LayoutParams(
                    layoutParams.width, layoutParams.height,
                    gravity
                )
                addView(overlayView)
            }
            measureOverlayView(overlayView)
        }
        applyOffsets()
    }

    /**
     * Returns early without a content view. Example: a header measured at 120 px and a footer at
     * 80 px give the content top padding 120 and bottom padding 80, and left and right padding
     * stay unchanged.
     */
    fun applyOffsets() {
        if (contentView == null) {
            return
        }
        val footerHeight = if (footerView != null) footerView!!.measuredHeight else 0
        val headerHeight = if (headerView != null) headerView!!.measuredHeight else 0
        // A list view that stops clipping to its padding still draws rows in the padded area, so
        // they scroll beneath the overlays.
        if (contentView is AbsListView) {
            (contentView as AbsListView).clipToPadding = false
        }
        contentView!!.setPadding(
            contentView!!.paddingLeft,
            headerHeight,
            contentView!!.paddingRight,
            footerHeight
        )
        if (stickyHeaderView != null) {
            val params =
                stickyHeaderView!!.layoutParams as LayoutParams
            // Places the sticky header just below the header; its params must be frame
            // LayoutParams for the cast to succeed.
            params.topMargin = headerHeight
            stickyHeaderView!!.layoutParams = params
        }
    }

    fun measureOverlayView(overlayView: View?) {
        if (overlayView == null) {
            return
        }
        // With UNSPECIFIED parents, getChildMeasureSpec turns MATCH_PARENT or WRAP_CONTENT into
        // UNSPECIFIED and an exact size into EXACTLY that size. This lets overlay heights be known
        // before this layout's own measure pass.
        val widthMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        val heightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        var p = overlayView.layoutParams
        // A view without params is measured as full width by wrap content.
        if (p == null) {
            p = ViewGroup.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        }
        val childWidthMeasureSpec: Int = getChildMeasureSpec(
            widthMeasureSpec,
            paddingLeft + paddingRight, p.width
        )
        val childHeightMeasureSpec: Int = getChildMeasureSpec(
            heightMeasureSpec,
            paddingTop + paddingBottom, p.height
        )
        overlayView.measure(childWidthMeasureSpec, childHeightMeasureSpec)
    }

    /**
     * Header and footer ids not found inside this layout are searched across the whole root view,
     * which is complete only once the view is attached. Both are made clickable so touches on them
     * are consumed rather than reaching the content below.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        var changed = false
        if (headerView == null && headerViewId != 0) {
            headerView = rootView.findViewById(headerViewId)
            measureOverlayView(headerView)
            changed = true
        }
        if (footerView == null && footerViewId != 0) {
            footerView = rootView.findViewById(footerViewId)
            measureOverlayView(footerView)
            changed = true
        }
        if (headerView != null) {
            headerView!!.isClickable = true
        }
        if (footerView != null) {
            footerView!!.isClickable = true
        }
        if (changed) {
            applyOffsets()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Only views inside this layout are found here; a header or footer outside it stays null
        // until onAttachedToWindow.
        contentView = findViewById(contentViewId)
        footerView = findViewById(footerViewId)
        headerView = findViewById(headerViewId)
        stickyHeaderView = findViewById(stickyHeaderViewId)
        measureOverlayView(footerView)
        measureOverlayView(headerView)
        applyOffsets()
    }

    /**
     * Null is rejected with IllegalArgumentException. Any previous content is removed, and the new
     * content is forced to fill the frame and inserted at index 0, so it draws beneath every
     * overlay.
     */
    fun setContentView(contentView: View?) {
        if (contentView == null) throw IllegalArgumentException("content view should not be null")
        if (this.contentView != null) {
            removeView(this.contentView)
            contentViewId = 0
        }
        this.contentView = contentView
        contentViewId = contentView.id
        contentView.layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        addView(contentView, 0)
        applyOffsets()
    }

    /**
     * The previous footer is removed first. Null clears the footer and, through applyOffsets,
     * resets the bottom padding to 0. Pass false for isAddedAsChildView when the view is already
     * in a hierarchy, so that it is only measured.
     */
    fun setViewAsFooter(footerView: View?, isAddedAsChildView: Boolean) {
        if (this.footerView != null) {
            removeView(this.footerView)
            footerViewId = 0
        }
        this.footerView = footerView
        if (this.footerView != null) {
            footerViewId = footerView!!.id
            footerView!!.isClickable = true
        }
        setViewAsOverlayView(
            this.footerView,
            isAddedAsChildView, Gravity.BOTTOM
        )
    }

    /**
     * Same flow as the footer but with Gravity.TOP, so the header drives the top padding and the
     * sticky header's margin.
     */
    fun setViewAsHeader(headerView: View?, isAddedAsChildView: Boolean) {
        if (this.headerView != null) {
            removeView(this.headerView)
            headerViewId = 0
        }
        this.headerView = headerView
        if (this.headerView != null) {
            headerViewId = headerView!!.id
            headerView!!.isClickable = true
        }
        setViewAsOverlayView(
            this.headerView,
            isAddedAsChildView, Gravity.TOP
        )
    }

    /**
     * Inserted at index 1 when a child exists, which puts it above content at index 0 but below
     * overlays added later; with no children it goes to index 0.
     */
    fun setViewAsStickyHeaderView(stickyHeaderView: View?) {
        removeView(this.stickyHeaderView)
        stickyHeaderViewId = 0
        this.stickyHeaderView = stickyHeaderView
        if (this.stickyHeaderView != null) {
            stickyHeaderViewId = stickyHeaderView!!.id
            stickyHeaderView!!.isClickable = true
            addView(this.stickyHeaderView, minOf(1, childCount))
        }
        applyOffsets()
    }

    /**
     * Reads the four view ids from XML, with 0 meaning the id was not given and onAttachedToWindow
     * skips the lookup; the finally block recycles the TypedArray even when a read throws.
     */
    init {
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.OverlayHeaderAndFooterLayout, defStyle, 0
        )
        try {
            contentViewId =
                a.getResourceId(R.styleable.OverlayHeaderAndFooterLayout_contentViewId, 0)
            footerViewId =
                a.getResourceId(R.styleable.OverlayHeaderAndFooterLayout_footerViewId, 0)
            headerViewId =
                a.getResourceId(R.styleable.OverlayHeaderAndFooterLayout_headerViewId, 0)
            stickyHeaderViewId =
                a.getResourceId(R.styleable.OverlayHeaderAndFooterLayout_stickyHeaderViewId, 0)
        } finally {
            a.recycle()
        }
    }
}
