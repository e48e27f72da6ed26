/*
 * Classifies each touch gesture as horizontal or not and reports the result through the
 * controller's scrollableListener. Down records the start point in the controller, move decides
 * the direction, and up or cancel resets the state.
 */
package com.valvilio.android.ads.runa.extension

import android.view.MotionEvent

import kotlin.math.abs

internal class ScrollTouchListener(private val controller: AdViewHelper.RecyclerViewController) : (MotionEvent) -> Unit {

    override fun invoke(event: MotionEvent) {
        event.apply {
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    controller.apply {
                        startX = x
                        startY = y
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    controller.apply {
                        // Once a drag is judged horizontal, later moves are ignored until the
                        // gesture ends. A move from (0,0) to (30,10) is horizontal, so
                        // onScrollable(false) is sent; a tie counts as not horizontal.
                        if (!isHorizontalScroll) {
                            afterX = x
                            afterY = y
                            isHorizontalScroll = abs(afterX - startX) > abs(afterY - startY)
                            scrollableListener?.onScrollable(!isHorizontalScroll)
                        }
                    }
                }
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    controller.apply {
                        // Resets the flag so the next gesture starts unclassified, and reports
                        // true.
                        isHorizontalScroll = false
                        scrollableListener?.onScrollable(true)
                    }
                }
            }
        }
    }

}
