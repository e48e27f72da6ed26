/*
 * Lays out child views in one horizontal row, showing only as many as fit and ending the row with
 * a "+N" label that counts the hidden ones. onMeasure first reserves space for a counter showing
 * the full child count. It then measures children one by one against the remaining width and
 * records how many fit in visibleCount. Finally it re-measures the counter with the real
 * remainder. onLayout places that many children left to right, vertically centered, followed by
 * the counter.
 */
package jp.co.valvilio.ichiba.feature.search.widget


import unnamed.R
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

class CountingContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {
    private var visibleCount = 0
    private val spacing = context.resources.getDimensionPixelSize(R.dimen.spacing_small_medium)
    private val counterView = TextView(context).apply {
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        setTypeface(ResourcesCompat.getFont(context, R.font.m_1r_regular))
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.text_size_extra_extra_micro)
        )
        setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.color_717171,
                null
            )
        )
    }

    /**
     * The counter is added only if it has no parent yet, so repeated calls attach it once.
     */
    fun addChildren(childList: List<View>) {
        childList.forEach { addView(it) }

        if (counterView.parent == null) {
            addView(counterView)
        }
    }

    /**
     * Centers the child vertically on the container's midline. With height 40 and a child of
     * height 14: top = 20 − 7 = 13, bottom = 20 + 7 = 27.
     */
    fun layoutChild(child: View, left: Int) {
        val top = ceil(measuredHeight / 2f).toInt()
        child.layout(
            left,
            top - ceil(child.measuredHeight / 2f).toInt(),
            child.measuredWidth + left,
            top + ceil(child.measuredHeight / 2f).toInt()
        )
    }

    /**
     * Sets the text to "+count" and hides the label with GONE when count is 0, so nothing shows
     * when every child fits.
     */
    fun measureCounter(
        count: Int,
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        counterView.text = "+$count"
        counterView.visibleElseGone(count > 0)
        measureChild(counterView, widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var currentLeft = 0
        repeat(visibleCount) { index ->
            val child = getChildAt(index)
            layoutChild(child, currentLeft)
            // Spacing follows only children with a nonzero width, so collapsed children leave no
            // gap.
            currentLeft += child.measuredWidth + (if (child.measuredWidth > 0) spacing else 0)
        }

        layoutChild(counterView, currentLeft)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        val parentHeight = MeasureSpec.getSize(heightMeasureSpec)

        // The counter lives among the children but is excluded by identity, so it is never counted
        // or shown as a regular item.
        val actualChildren = children.filterNot { it == counterView }
        val childrenCount = actualChildren.count()

        // Measuring with the full count first reserves the widest label the counter could need.
        val counterWidth = if (childrenCount != 0) {
            measureCounter(childrenCount, parentWidth, parentHeight)
            counterView.measuredWidth
        } else 0

        var measuredWidth = counterWidth + spacing
        var childrenRemain = childrenCount

        // Example: parent width 300, counter 20, spacing 8. The start is 28 and the cutoff is 288.
        // Children of 120 bring the total to 156, then 284. A third child is offered 16; measuring
        // 16, it lifts the total to 308, which stops the loop. Three children are then visible,
        // and with five children the label reads "+2".
        for (child in actualChildren) {
            measureChild(
                child,
                MeasureSpec.makeMeasureSpec(parentWidth - measuredWidth, MeasureSpec.EXACTLY),
                heightMeasureSpec
            )

            measuredWidth += spacing + child.measuredWidth
            // A child that measures zero width stops the loop and is not counted as visible.
            if (child.measuredWidth == 0) {
                measuredWidth -= spacing
                break
            }
            childrenRemain -= 1

            if (measuredWidth > parentWidth - counterWidth + spacing) {
                measuredWidth -= spacing
                break
            }
        }

        visibleCount = childrenCount - childrenRemain
        measureCounter(childrenRemain, parentWidth, parentHeight)

        // Height is at least the parent's offered size, or the tallest child if that is larger.
        val measuredHeight =
            max(parentHeight, actualChildren.maxOfOrNull { it.measuredHeight } ?: 0)

        setMeasuredDimension(
            resolveSize(
                min(parentWidth, measuredWidth),
                widthMeasureSpec
            ),
            resolveSize(measuredHeight, heightMeasureSpec)
        )
    }
}
