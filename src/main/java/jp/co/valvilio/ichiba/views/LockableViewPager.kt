/*
 * Adds a swipeLocked switch to ViewPager that, when true, makes it report no horizontal scroll and
 * drops touch events instead of paging.
 */
package jp.co.valvilio.ichiba.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class LockableViewPager @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    var swipeLocked = false

    override fun canScrollHorizontally(direction: Int): Boolean {
        return !swipeLocked && super.canScrollHorizontally(direction)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return try {
            // An IllegalArgumentException from the base handling is logged and the event reported
            // as not intercepted rather than crashing.
            !swipeLocked && super.onInterceptTouchEvent(event)
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
            false
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return try {
            !swipeLocked && super.onTouchEvent(event)
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
            false
        }
    }
}
