package jp.co.valvilio.ichiba.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import kotlin.jvm.JvmOverloads

/**
 * Adjust size of a single view from among the children, to ensure that all of them on one row.
 *
 *
 * Is is assumed that:
 *
 *  * Only one child view resize when needed
 *  * All the children are HORIZONTAL
 *  * There is enough space to display all the views if the adjustable view is smaller in size
 *
 */
class ContentResizeLayout @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private var adjustableViewId: Int = NO_ID

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ContentResizeLayout, 0, 0)
        try {
            adjustableViewId = typedArray.getResourceId(R.styleable.ContentResizeLayout_sizeAdjustableViewId, NO_ID)
        } finally {
            typedArray.recycle()
        }
    }

    fun setAdjustableViewId(adjustableViewId: Int) {
        this.adjustableViewId = adjustableViewId
        // requestLayout so the new id is used on the next measure pass.
        requestLayout()
    }

    private fun getHorizontalMargin(view: View?): Int
    {
        if (view == null || view.layoutParams == null) {
            return 0
        }

        val layoutParams = view.layoutParams as LinearLayout.LayoutParams
        return layoutParams.leftMargin + layoutParams.rightMargin
    }

    private fun getHorizontalPadding(view: View?): Int
    {
        return if (view == null) {
            0
        } else view.paddingLeft + view.paddingRight

    }

    private fun getVerticalMargin(view: View?): Int
    {
        if (view == null || view.layoutParams == null) {
            return 0
        }

        val layoutParams = view.layoutParams as LinearLayout.LayoutParams
        return layoutParams.topMargin + layoutParams.bottomMargin
    }

    private fun getVerticalPadding(view: View?): Int
    {
        return if (view == null) {
            return 0
        } else view.paddingTop + view.paddingBottom

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Don't go any further if nothing is configured
        if (adjustableViewId == NO_ID) {
            return
        }

        // Get the view to resize and the width request for all views
        var resizeView: View? = null
        var allViewsWidth = 0
        var maxHeight = 0

        for (i in 0 until this.childCount) {
            val view = this.getChildAt(i)

            // GONE children take no space and are left out of the total.
            if (view.visibility == View.GONE) {
                continue
            }

            // Measure each child
            val skipMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)

            // An UNSPECIFIED width lets each child report its full wanted width, not a share of
            // this layout's width.
            measureChild(view, skipMeasureSpec, heightMeasureSpec)

            // Add the width for the currently evaluated view
            allViewsWidth += getHorizontalMargin(view) + view.measuredWidth

            // Add the height for the currently evaluated view
            val viewHeight = getVerticalMargin(view) + view.measuredHeight
            if (maxHeight < viewHeight) {
                maxHeight = viewHeight
            }

            // The retrieved id could be resolved now
            if (view.id == adjustableViewId) {
                // If several children share the id, the last one wins.
                resizeView = view
            }
        }
        // The view to resize defined in the sizeAdjustableViewId attribute could not be found
        if (resizeView == null) {
            // With no matching visible child, the size from super.onMeasure stands.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        // Get the width and the height of this layout
        val matchParentWidth = measuredWidth
        val matchParentHeight = measuredHeight
        // Example: measured width 300, padding 8+8, children total 340, resize view 120.
        // adjustedWidth is 284 and the new width is 284 - 220 = 64.
        val adjustedWidth = matchParentWidth - getHorizontalPadding(this)
        val resizeViewWidth = resizeView.measuredWidth

        // Make the adjustable view shrink, since there is not enough space left to display it in full
        if (allViewsWidth > adjustedWidth)
        {
            // Compute the new width for the resize view
            val newResizeViewWidth = adjustedWidth - (allViewsWidth - resizeViewWidth)

            // Only resize when a positive width is left
            if (newResizeViewWidth > 0) {
                // Measure the new size of the view
                val widthMeasureSpec = MeasureSpec.makeMeasureSpec(newResizeViewWidth, MeasureSpec.AT_MOST)
                // adjustedWidth already excludes the padding, so WRAP_CONTENT under this AT_MOST
                // spec gives at most 64.
                val horizontalMeasureSpec = getChildMeasureSpec(widthMeasureSpec, 0, ViewGroup.LayoutParams.WRAP_CONTENT)
                val heightMeasureSpec = MeasureSpec.makeMeasureSpec(matchParentHeight, MeasureSpec.AT_MOST)
                val verticalMeasureSpec = getChildMeasureSpec(heightMeasureSpec, getVerticalPadding(this), ViewGroup.LayoutParams.WRAP_CONTENT)

                resizeView.measure(horizontalMeasureSpec, verticalMeasureSpec)

                // Only on this shrink path does the height become the tallest child plus its
                // vertical margins and this layout's vertical padding.
                if (matchParentHeight != maxHeight + getVerticalPadding(this)) {
                    setMeasuredDimension(matchParentWidth, maxHeight + getVerticalPadding(this))
                }
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    companion object {

        const val NO_ID = -1
    }
}
