package jp.co.valvilio.ichiba.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Touch interception is a solution for handling nested scrollables that have the same overlapping,
 * orthogonal orientations.
 * Without dealing with this, when the user tries to scroll in the child view, the parent view will
 * blindly intercept the touch event and scroll in its own direction.
 */
class NestedScrollableHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Distance in pixels a move must exceed before the gesture direction is decided.
     */
    private var touchSlop = 0
    private var initialX = 0f
    private var initialY = 0f

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * Only the first child is consulted; any further children are ignored.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null
    /**
     * Walks up the view tree to the nearest ViewPager2 ancestor, or null when there is none.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var v = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    /**
     * Checks whether the child view can scroll horizontally or vertically based on the [orientation]
     * and scroll [delta] by invoking the child’s canScrollHorizontally or canScrollVertically method.
     *
     * @param orientation The orientation of the parent view pager, which can be either
     *                    [ViewPager2.ORIENTATION_HORIZONTAL] or [ViewPager2.ORIENTATION_VERTICAL].
     * @param delta The scroll delta, indicating how much the view was scrolled.
     * @return `true` if the child view can scroll in the given direction and delta, `false` otherwise.
     */
    fun canScrollInDirection(orientation: Int, delta: Float): Boolean {
        // The sign is inverted: a finger moving right (delta 12f) gives direction -1, so the child
        // is asked whether it can scroll left. A delta of 0 gives direction 0.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            // 0 and 1 match ViewPager2's horizontal and vertical constants; any other value
            // throws.
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Handles touch events for the parent view pager and determines how touch events are passed to child views.
     *
     * This method checks if the child view can scroll along the orientation of the parent view pager and updates
     * the touch event handling accordingly.
     *
     * @param e The MotionEvent representing the touch event.
     */
    fun handleTouchEvent(e: MotionEvent) {
        // Without a ViewPager2 ancestor, events pass through untouched.
        val orientation = parentViewPager?.orientation ?: return
        if (!canScrollInDirection(orientation, -1f)
            && !canScrollInDirection(orientation, 1f)
        ) {
            // The child can't scroll in either direction.
            // Do nothing and leave `disallowIntercept` as `false`
            return
        }
        // Only DOWN and MOVE are handled; other actions leave the flag as last set.
        when (e.action) {
            // Claim the gesture up front; the MOVE branch can hand it back once the direction is
            // known.
            MotionEvent.ACTION_DOWN -> {
                initialX = e.x
                initialY = e.y
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - initialX
                val dy = e.y - initialY
                val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

                // assuming ViewPager2 touch-slop is 2x touch-slop of child
                val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
                val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f
                // For a horizontal pager with touchSlop 8, dx 12 scales to 6 and dy 9 stays 9, so
                // the slop is exceeded and the gesture counts as vertical.
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    // True when the dominant axis is the one the pager does not scroll on.
                    if (isVpHorizontal == (scaledDy > scaledDx)) {
                        // Gesture is perpendicular, allow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                    else {
                        val dReference = if (isVpHorizontal) dx else dy
                        if (canScrollInDirection(orientation, dReference)) {
                            // Ask ViewPager not to intercept
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            // Child can't scroll this way, let the ViewPager intercept
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Runs for each event reaching this host before its child sees it.
        handleTouchEvent(e)
        // The intercept decision stays with the FrameLayout default; this host only toggles the
        // parent's disallow flag.
        return super.onInterceptTouchEvent(e)
    }
}
