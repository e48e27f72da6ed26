package jp.co.valvilio.lib.ui.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose swiping can be locked, so that pages change only through code.
 */
class LockableViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private var swipeLocked = false

    fun setSwipeLocked(locked: Boolean) {
        swipeLocked = locked
    }

    override fun canScrollHorizontally(direction: Int): Boolean =
        !swipeLocked && super.canScrollHorizontally(direction)

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean =
        !swipeLocked && super.onInterceptTouchEvent(event)

    override fun onTouchEvent(event: MotionEvent): Boolean =
        !swipeLocked && super.onTouchEvent(event)
}
