/*
 * Arranges visible children left to right in rows, starting a new row whenever the next child's
 * width plus horizontal margins would exceed the space inside the horizontal padding. onMeasure
 * sizes each child from its layout params and adds up row widths and heights to report the widest
 * row and the total height. onLayout regroups the already measured children into rows, stores each
 * row's views, height and left offset in three parallel lists, and then places them. Container
 * gravity shifts whole rows horizontally and the whole block vertically, and each child's
 * layoutGravity aligns it inside its row.
 */
package jp.co.valvilio.ichiba.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

/**
 * FlowLayout displays its children filling up each line and wrapping onto a
 * new line if no more room is available on the current line.
 */
open class FlowLayout : ViewGroup {

    /**
     * These are parallel per-row lists that the grouping pass of onLayout fills and its placement
     * pass reads by index. They are cleared at the start of every layout, so entry k of each list
     * always describes the same row.
     */
    private val lineViews = ArrayList<List<View>>()
    private val lineHeights = ArrayList<Int>()
    private val lineMargins = ArrayList<Int>()

    //FlowLayout gravity (default left|top)
    @Suppress("SameParameterValue")
    var gravity = Gravity.LEFT or Gravity.TOP
        set(gravity) {
            // Any axis left unset is filled in, so Gravity.BOTTOM alone becomes BOTTOM|LEFT. The
            // equality check runs on the raw value before this filling, and a value equal to the
            // current one returns without requesting a layout.
            var gravity = gravity
            if (field != gravity) {
                if (gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK == 0) {
                    gravity = gravity or Gravity.LEFT
                }
                if (gravity and Gravity.VERTICAL_GRAVITY_MASK == 0) {
                    gravity = gravity or Gravity.TOP
                }
                field = gravity
                requestLayout()
            }
        }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        // Reads android:gravity from XML. A missing attribute yields -1, and zero is also skipped
        // by the g > 0 check, so the default LEFT|TOP stays unless a positive value is given.
        val a = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout, defStyle, 0)
        try {
            val g = a.getInt(R.styleable.FlowLayout_android_gravity, -1)
            if (g > 0) {
                gravity = g
            }
        } finally {
            a.recycle()
        }
    }

    /**
     * Children added without params get MATCH_PARENT in both directions. In onLayout, a
     * MATCH_PARENT height is re-measured to fill its row's height.
     */
    public override fun generateDefaultLayoutParams(): LayoutParams {
        return LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return LayoutParams(context, attrs)
    }

    /**
     * Converts params of another type into FlowLayout.LayoutParams when checkLayoutParams rejects
     * them.
     */
    public override fun generateLayoutParams(p: ViewGroup.LayoutParams): LayoutParams {
        return LayoutParams(p)
    }

    /**
     * Only FlowLayout.LayoutParams are accepted, which lets onMeasure and onLayout cast every
     * child's params without a type check.
     */
    public override fun checkLayoutParams(p: ViewGroup.LayoutParams): Boolean {
        return super.checkLayoutParams(p) && p is LayoutParams
    }

    /**
     * Runs in two passes. The first groups visible children into rows using the sizes from the
     * last measure, and the second places each row downward from the top padding. Positions come
     * from this view's own width and height, not from l, t, r and b.
     */
    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        lineViews.clear()
        lineHeights.clear()
        lineMargins.clear()

        // parentWidth is the row space inside the horizontal padding. parentHeight keeps the
        // padding, so vertical gravity offsets are measured against the full height.
        val parentWidth = width - paddingLeft - paddingRight
        val parentHeight = height
        var top = paddingTop
        val lineMargin: Float
        val horizontalGravity = gravity and Gravity.HORIZONTAL_GRAVITY_MASK
        val verticalGravity = gravity and Gravity.VERTICAL_GRAVITY_MASK

        var rowViews: MutableList<View> = ArrayList()
        var lineHeight = 0
        var lineWidth = 0

        // Sets the fraction of a row's leftover width that goes before its first child: 0 for
        // LEFT, 1 for RIGHT and 0.5 for CENTER_HORIZONTAL. Any other horizontal value is treated
        // as LEFT.
        lineMargin = when (horizontalGravity) {
            Gravity.LEFT -> 0f
            Gravity.RIGHT -> 1f
            Gravity.CENTER_HORIZONTAL -> 0.5f
            else -> 0f
        }

        // group children into lines
        val count = childCount
        for (i in 0 until count) {
            val childView = getChildAt(i)
            if (childView.visibility == View.GONE) {
                continue
            }

            val lp = childView.layoutParams as FlowLayout.LayoutParams

            val childWidth = childView.measuredWidth + lp.leftMargin + lp.rightMargin
            val childHeight = childView.measuredHeight + lp.bottomMargin + lp.topMargin

            // The current row is closed when this child would overflow it, and the child then
            // starts the next row. For example, with parentWidth 300 and children 120, 120 and 100
            // wide, 240 + 100 > 300, so the third child begins row two. With center gravity, the
            // closed row's offset is (300 - 240) * 0.5 + paddingLeft, which is 30 + paddingLeft.
            if (lineWidth + childWidth > parentWidth) {
                lineHeights.add(lineHeight)
                lineViews.add(rowViews)
                lineMargins.add(((parentWidth - lineWidth) * lineMargin).toInt() + paddingLeft)
                top += lineHeight

                rowViews = ArrayList()
                lineHeight = 0
                lineWidth = 0
            }
            lineWidth += childWidth
            lineHeight = Math.max(lineHeight, childHeight)
            rowViews.add(childView)
        }

        // The last open row is never closed inside the loop, so it is recorded here. With no
        // visible children, this still adds one empty row of height 0.
        lineHeights.add(lineHeight)
        lineViews.add(rowViews)
        lineMargins.add(((parentWidth - lineWidth) * lineMargin).toInt() + paddingLeft)

        // vertical gravity/whitespace
        val blankHeight = top + lineHeight

        // blankHeight is paddingTop plus all row heights. BOTTOM pushes the block down by the free
        // height and CENTER_VERTICAL by half of it. With height 500, paddingTop 10 and rows of 100
        // and 80, blankHeight is 190, so vgmar is 310 or 155. A negative result moves rows up when
        // the content is taller than the view.
        val vgmar = when (verticalGravity) {
            Gravity.TOP -> 0
            Gravity.BOTTOM -> parentHeight - blankHeight
            Gravity.CENTER_VERTICAL -> (parentHeight - blankHeight) / 2
            else -> 0
        }

        val sz = lineViews.size
        // top is reset because the grouping pass advanced it past the earlier rows.
        top = paddingTop
        for (k in 0 until sz) {
            lineHeight = lineHeights[k]

            rowViews = lineViews[k] as MutableList<View>
            var childLeft = lineMargins[k]

            for (jj in rowViews.indices) {
                val childView = rowViews[jj]

                val lp = childView.layoutParams as FlowLayout.LayoutParams

                // A MATCH_PARENT height is only known once the row height is fixed, so such a
                // child is re-measured here to exactly the row height minus its vertical margins.
                // Its width spec follows the same three cases as in onMeasure.
                if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                    childView.measure(View.MeasureSpec.makeMeasureSpec(if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT) parentWidth - lp.leftMargin - lp.rightMargin else if (lp.width >= 0) lp.width else parentWidth, if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT || lp.width >= 0) View.MeasureSpec.EXACTLY else View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(lineHeight - lp.topMargin - lp.bottomMargin, View.MeasureSpec.EXACTLY))
                }

                var childw = childView.measuredWidth
                val childh = childView.measuredHeight

                var alignmentMargin = 0
                // Only an exact CENTER_VERTICAL, CENTER or BOTTOM shifts the child. Combined
                // values such as BOTTOM|LEFT, TOP, or the default -1 leave it at the row top. With
                // lineHeight 60, a 40px child without margins is offset by 10 when centered and by
                // 20 at the bottom.
                if (Gravity.isVertical(lp.layoutGravity)) {
                    when (lp.layoutGravity) {
                        Gravity.CENTER_VERTICAL, Gravity.CENTER -> alignmentMargin = (lineHeight - childh - lp.topMargin - lp.bottomMargin) / 2
                        Gravity.BOTTOM -> alignmentMargin = lineHeight - childh - lp.topMargin - lp.bottomMargin
                    }
                }

                childView.layout(childLeft + lp.leftMargin, top + lp.topMargin + alignmentMargin + vgmar, childLeft + childw + lp.leftMargin, top + lp.topMargin + childh + alignmentMargin + vgmar)

                // Advances by the child's full margin box, matching the widths summed in the
                // grouping pass, so the next child starts after this child's right margin.
                childLeft += childw + lp.leftMargin + lp.rightMargin
            }

            top += lineHeight
        }
    }

    /**
     * Measures every visible child against this view's content width. It applies the same wrap
     * rule as onLayout so that both passes form the same rows.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Sets a provisional size that the setMeasuredDimension call at the end replaces.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val calculatedWidth = View.MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        val measuredHeightSize = View.MeasureSpec.getSize(heightMeasureSpec)
        val widthMeasureMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val heightMeasureMode = View.MeasureSpec.getMode(heightMeasureSpec)

        // Determine how big this view needs to be. First we assume that all child will
        // take one single line. We'll use these variables to contain the width and
        // height of current line.
        var maxWidthOfAllLines = 0

        // Store the current height of this view, starting with the vertical padding.
        var height = paddingTop + paddingBottom
        val childCount = childCount

        if (childCount > 0) {
            var lineWidth = 0
            var lineHeight = 0

            // For each child try to find out if it's the last child to be measured.
            for (i in 0 until childCount) {
                val childView = getChildAt(i)
                val isLastChild = i == childCount - 1

                // If visibility of current child is GONE no need to measure it.
                if (childView.visibility == View.GONE) {
                    // If the final child is GONE, the open row would otherwise never be added to
                    // the height and width totals.
                    if (isLastChild) {
                        maxWidthOfAllLines = Math.max(maxWidthOfAllLines, lineWidth)
                        height += lineHeight
                    }
                    continue
                }

                // Measure this child.
                measureChildWithMargins(childView, widthMeasureSpec, lineWidth, heightMeasureSpec, height)

                // Remeasure this child with specs derived from its layout params.
                val lp = childView.layoutParams as FlowLayout.LayoutParams
                var childWidthMode: Int
                var childWidthSize: Int
                // For width, MATCH_PARENT fills the content width minus margins exactly, a fixed
                // width is used exactly, and WRAP_CONTENT may take up to the whole content width.
                if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                    childWidthSize = calculatedWidth - (lp.leftMargin + lp.rightMargin)

                    childWidthMode = View.MeasureSpec.EXACTLY
                } else if (lp.width >= 0) {
                    childWidthSize = lp.width
                    childWidthMode = View.MeasureSpec.EXACTLY
                } else {
                    childWidthSize = calculatedWidth
                    childWidthMode = View.MeasureSpec.AT_MOST
                }

                val childHeightMode: Int
                val childHeightSize: Int
                // For height, a fixed value is exact. Otherwise the child gets UNSPECIFIED when
                // this view is unbounded, or at most this view's spec height. MATCH_PARENT falls
                // into the AT_MOST case here and is stretched to its row later in onLayout.
                if (lp.height >= 0) {
                    childHeightSize = lp.height
                    childHeightMode = View.MeasureSpec.EXACTLY
                } else if (heightMeasureMode == View.MeasureSpec.UNSPECIFIED) {
                    childHeightSize = 0
                    childHeightMode = View.MeasureSpec.UNSPECIFIED
                } else {
                    childHeightSize = measuredHeightSize
                    childHeightMode = View.MeasureSpec.AT_MOST
                }

                childView.measure(
                        View.MeasureSpec.makeMeasureSpec(childWidthSize, childWidthMode),
                        View.MeasureSpec.makeMeasureSpec(childHeightSize, childHeightMode))

                val childWidth = childView.measuredWidth + lp.leftMargin + lp.rightMargin
                val childHeight = childView.measuredHeight + lp.topMargin + lp.bottomMargin

                // Determine if we need to wrap the line to place the next child view there.
                if (lineWidth + childWidth > calculatedWidth) {
                    // For example, with calculatedWidth 300, lineWidth 240 and a 100px child, 240
                    // is folded into the widest width, and the new row starts at width 100 with
                    // this child's height.
                    maxWidthOfAllLines = Math.max(maxWidthOfAllLines, lineWidth)
                    // Since we're wrapping the line to the next line we'll need to increase
                    // the height of current line and reset the line width.
                    height += lineHeight
                    lineHeight = childHeight
                    lineWidth = childWidth
                } else {
                    // We can safely store this child in current line without wrapping it
                    // Height of this line should always be maximum hight of its children.
                    lineHeight = Math.max(lineHeight, childHeight)
                    lineWidth += childWidth
                }

                // Only the last index closes the final row, which is why the GONE branch above
                // repeats this step.
                if (isLastChild) {
                    height += lineHeight
                    maxWidthOfAllLines = Math.max(maxWidthOfAllLines, lineWidth)
                }
            }
        }

        val measuredWidth = maxWidthOfAllLines + paddingLeft + paddingRight
        val finalWidth: Int
        // With EXACTLY the spec size is used. Otherwise the widest line plus padding
        // is used.
        finalWidth = if (widthMeasureMode == View.MeasureSpec.EXACTLY) View.MeasureSpec.getSize(widthMeasureSpec) else measuredWidth

        val finalHeight: Int
        // As with width, only EXACTLY overrides the summed row heights, and AT_MOST does not clamp
        // them.
        finalHeight = if (heightMeasureMode == View.MeasureSpec.EXACTLY) measuredHeightSize else height

        setMeasuredDimension(finalWidth, finalHeight)
    }

    class LayoutParams : ViewGroup.MarginLayoutParams {
        /**
         * A value of -1 means no gravity, and onLayout then aligns the child to its row's top.
         */
        var layoutGravity = -1

        constructor(c: Context, attrs: AttributeSet) : super(c, attrs) {

            // Reads android:layout_gravity from the child's XML attributes and yields -1 when it
            // is absent.
            val a = c.obtainStyledAttributes(attrs, R.styleable.FlowLayout_Layout)
            try {
                @Suppress("ReplacePutWithAssignment")
                layoutGravity = a.getInt(R.styleable.FlowLayout_Layout_android_layout_gravity, -1)
            } finally {
                a.recycle()
            }
        }

        constructor(width: Int, height: Int) : super(width, height)

        internal constructor(source: ViewGroup.LayoutParams) : super(source)
    }
}
