/*
 * Lays out adapter-built item views in a fixed number of rows that fill column by column: item i
 * goes to row i % spanCount, and each item starts after the end of the previous item in its row,
 * so rows can grow to different widths. Setting adapter registers a data observer and recreates
 * every child through the adapter. onMeasure then measures the children and sizes the view from
 * the row ends it queues in lineEnds. onLayout clears and refills that same queue to position each
 * child, mirroring the positions for right-to-left layouts.
 */
package jp.co.valvilio.ichiba.feature.search.result.sub.sections.relatedkeywords.layout

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.internal.FlowLayout
import java.util.Deque
import java.util.LinkedList
import kotlin.math.max

@SuppressLint("RestrictedApi")
class CustomFlowLayout : FlowLayout {

    // End positions of the children of the previous column, used to place the next column
    private var lineEnds: Deque<Int> = LinkedList()

    /**
     * Number of rows. It is used as a modulus in onMeasure and onLayout, so it must be positive.
     * Changing it does not request a new layout by itself.
     */
    var spanCount = 2
    /**
     * A new adapter takes the observer from the old one and the children are rebuilt. Assigning
     * the same adapter again does nothing, and assigning null leaves no children.
     */
    var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null
        set(value) {
            if (field != value) {
                field?.unregisterAdapterDataObserver(observer)
                field = value
                value?.registerAdapterDataObserver(observer)
                rebuildChildViews()
            }
        }
    /**
     * Rebuilds every child when the adapter reports a full data change, such as
     * notifyDataSetChanged.
     */
    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            super.onChanged()

            rebuildChildViews()
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Creates and binds a fresh view holder for every position, with no recycling, and adds the
     * views in adapter order. onLayout relies on this order because a child's index decides its
     * row and column.
     */
    private fun rebuildChildViews() {
        removeAllViews()
        adapter?.let {
            val itemCount = it.itemCount

            for (i in 0 until itemCount) {
                val viewHolder = it.createViewHolder(this, it.getItemViewType(i))
                it.bindViewHolder(viewHolder, i)
                addView(viewHolder.itemView)
            }
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        // Refilled below with the end x of each placed child. A new column polls these ends head
        // first, so each item continues the row of the item spanCount positions before it.
        lineEnds.clear()

        if (childCount == 0) return

        // In RTL the start and end paddings swap, positions are worked out left to right, and the
        // result is then mirrored against layoutWidth.
        val isRtl = ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL
        val paddingStart = if (isRtl) paddingRight else paddingLeft
        val paddingEnd = if (isRtl) paddingLeft else paddingRight

        var x = paddingStart
        var y = paddingTop
        var lineBottom = paddingTop

        val layoutWidth = right - left - paddingEnd
        var idx = 0
        val count = childCount
        var newSpan = false

        while (idx < count) {
            val child = getChildAt(idx)
            if (child.visibility != View.GONE) {
                val lp = child.layoutParams

                var startMargin = 0
                var endMargin = 0

                if (lp is ViewGroup.MarginLayoutParams) {
                    startMargin = MarginLayoutParamsCompat.getMarginStart(lp)
                    endMargin = MarginLayoutParamsCompat.getMarginEnd(lp)
                }

                // A multiple of spanCount opens a new column at the top row. From then on, every
                // other item starts after its row's previous item and just below the item placed
                // before it. Example with spanCount 2, itemSpacing 8 and no margins: child 0 ends
                // at 100, so child 2 starts at x 108 and y paddingTop. Child 3 starts 8 past child
                // 1's end, lineSpacing below child 2.
                if (idx != 0) {
                    if (idx % spanCount == 0) {
                        x = (lineEnds.pollFirst() ?: 0) + endMargin + itemSpacing
                        y = paddingTop
                        newSpan = true
                    } else if (newSpan) {
                        x = (lineEnds.pollFirst() ?: 0) + endMargin + itemSpacing
                        y = lineBottom + lineSpacing
                    }
                }

                val childWidth = child.measuredWidth
                val childHeight = child.measuredHeight

                val childTop = y
                val childStart = x + startMargin
                val childEnd = childStart + childWidth
                val childBottom = childTop + childHeight

                if (isRtl) {
                    // Mirrored bounds: the left edge is layoutWidth minus the child's end, and the
                    // right edge is layoutWidth minus its start.
                    child.layout(layoutWidth - childEnd, childTop, layoutWidth - x - startMargin, childBottom)
                } else {
                    child.layout(childStart, childTop, childEnd, childBottom)
                }

                // Queued in index order, so later polls return the end of the same row's previous
                // item.
                lineEnds.addLast(childEnd)
                lineBottom = childBottom
                // Moves y down for the next row of the first column. x resets because later
                // columns take their x from lineEnds.
                y += childHeight + lineSpacing
                x = paddingStart
            }

            idx += 1
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Follows the same placement as onLayout, but here lineEnds holds each row's running
        // width, which already includes the item's margins and a trailing itemSpacing.
        lineEnds.clear()

        var width = 0
        var height = 0

        var lineWidth = paddingLeft
        var lineHeight = paddingTop
        var lineBottom = paddingTop
        var newSpan = false

        var idx = 0
        val count = childCount
        while (idx < count) {
            val child = getChildAt(idx)

            if (child.visibility != View.GONE) {
                // Measure each child taking into account parent's constraints set for the MeasureSpec
                measureChild(child, widthMeasureSpec, heightMeasureSpec)

                // Get child's margins
                val lp = child.layoutParams

                var startMargin = 0
                var endMargin = 0
                if (lp is ViewGroup.MarginLayoutParams) {
                    startMargin = lp.leftMargin
                    endMargin = lp.rightMargin
                }

                if (idx != 0) {
                    if (idx % spanCount == 0) {
                        lineWidth = lineEnds.pollFirst() ?: 0
                        lineHeight = paddingTop
                        newSpan = true
                    } else if (newSpan) {
                        lineWidth = lineEnds.pollFirst() ?: 0
                        lineHeight = lineBottom + lineSpacing
                    }
                }

                // Example with spanCount 2, paddingLeft 0, no margins, itemSpacing 8 and widths
                // 100, 60, 50, 70: the row ends go 108 and 68, then 108+50+8 = 166 and 68+70+8 =
                // 146, so width peaks at 166.
                lineWidth += startMargin + child.measuredWidth + endMargin + itemSpacing
                lineHeight += child.measuredHeight
                lineBottom = lineHeight

                lineEnds.addLast(lineWidth)

                width = max(width, lineWidth)
                height = max(height, lineHeight)

                // lineHeight keeps its value, so the next row in the first column starts
                // lineSpacing below this child.
                lineWidth = paddingLeft
                lineHeight += lineSpacing

                // Removes the trailing itemSpacing once, at the last child, so in the example 166
                // becomes 158, which is 100 + 8 + 50. This step is skipped if the last child is
                // GONE.
                if (idx == childCount - 1) {
                    width -= itemSpacing
                }
            }

            idx += 1
        }

        // Account for padding too
        width += paddingRight
        height += paddingBottom

        // Report our final dimensions.
        setMeasuredDimension(width, height)
    }
}
