/*
 * Decides, during touch interception, whether an ancestor ViewPager2 may take over a gesture that
 * starts on the first child. On a down event it blocks ancestors from intercepting. On moves past
 * the touch slop it releases them when the gesture runs across the pager's axis. Along the pager's
 * axis it keeps the block only while the child can still scroll in that direction. It does nothing
 * when there is no ViewPager2 ancestor or the child cannot scroll either way.
 */
package jp.co.valvilio.ichiba.feature.search.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlin.math.abs
import kotlin.math.sign

/**
 * Layout to wrap a scrollable component inside a ViewPager2.
 * The scrollable element needs to be the immediate child of this host layout.
 */
@IgnoreTestReportGenerated(reason = "It is UI related")
class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private var touchSlop = 0
    private var touchDownX = 0f
    private var touchDownY = 0f

    /**
     * Only the first child is consulted for scroll capability.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    init {
        val vc = ViewConfiguration.get(context)
        touchSlop = vc.scaledTouchSlop
    }

    /**
     * Walks up the parent chain on every access and returns the nearest ViewPager2, or null if
     * none exists.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    /**
     * A positive finger delta means content would move toward the start, hence the negated sign.
     * Orientation 0 checks horizontal scrolling, 1 checks vertical, and any other value throws.
     */
    fun canChildScroll(orientation: Int, delta: Float): Boolean {
        val direction = -sign(delta).toInt()
        return when (orientation) {
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    fun handleTouch(e: MotionEvent) {
        val parentViewPager = parentViewPager ?: return
        val childCanScroll = canChildScroll(parentViewPager.orientation, -1f) ||
            canChildScroll(parentViewPager.orientation, 1f)
        if (!childCanScroll)
            return

        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = e.x
                touchDownY = e.y
                // Stops every ancestor from intercepting until the move events show which way the
                // gesture goes.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - touchDownX
                val dy = e.y - touchDownY
                val isHorizontal = parentViewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL
                // Movement along the pager's axis is halved, so a gesture counts as along the axis
                // only when it moves more than twice as far that way. Example on a horizontal
                // pager: dx 40 and dy 25 give 20 and 25, so the gesture is treated as crosswise.
                val scaledDx = abs(dx) * if (isHorizontal) .5f else 1f
                val scaledDy = abs(dy) * if (isHorizontal) 1f else .5f

                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    if (isHorizontal == (scaledDy > scaledDx)) {
                        // A crosswise gesture releases ancestors, letting them handle it.
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        if (canChildScroll(
                                parentViewPager.orientation,
                                if (isHorizontal) dx else dy
                            )
                        ) {
                            // Keeps the gesture with the child while it can still scroll the way
                            // the finger moves. At its edge, the pager may take over.
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleTouch(e)
        // The host never intercepts for itself; it only changes whether its ancestors may.
        return super.onInterceptTouchEvent(e)
    }
}
