/*
 * Linear layout manager that always refuses horizontal scrolling, blocking horizontal swipes.
 */
package jp.co.valvilio.ichiba.widget.viewpager2

import androidx.recyclerview.widget.LinearLayoutManager

class DisableSwipeLayoutManager protected constructor() : LinearLayoutManager(null) {

    override fun canScrollHorizontally(): Boolean {
        return false
    }
}
