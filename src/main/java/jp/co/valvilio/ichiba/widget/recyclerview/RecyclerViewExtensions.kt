package jp.co.valvilio.ichiba.widget.recyclerview

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Scrolls the RecyclerView to the top.
 *
 * This method smoothly scrolls the RecyclerView to position 0 when the first visible item is past
 * the first position or its top is hidden behind the top padding.
 *
 * @return true if the RecyclerView was scrolled to the top, false otherwise.
 */
fun androidx.recyclerview.widget.RecyclerView.scrollToTop(): Boolean {
    var result = false
    layoutManager?.run {
        // Layout managers that are not linear are treated as if position 0 were the first visible
        // item.
        val firstVisibleItemPosition = when (this) {
            is LinearLayoutManager -> {
                // Get first item position as per orientation horizontal or vertical
                findFirstVisibleItemPosition()
            }
            is GridLayoutManager -> {
                findFirstVisibleItemPosition()
            }
            else -> {
                0
            }
        }
        // get its view
        val topView: View? = findViewByPosition(firstVisibleItemPosition)

        // If the list is not already at the top, scroll back to it
        if (topView != null) {
            // Holds when the item's top edge is not hidden behind the top padding.
            val partialyVisible = topView.top - this@scrollToTop.paddingTop >= 0
            // Scrolls when the list is past position 0 or when item 0 is cut off at the top.
            if (firstVisibleItemPosition > 0 || !partialyVisible) {
                smoothScrollToPosition(0)
                result = true
            }
        }
    }
    // False when no layout manager is set or the first visible view is not found, e.g. an empty
    // list gives position -1.
    return result
}
