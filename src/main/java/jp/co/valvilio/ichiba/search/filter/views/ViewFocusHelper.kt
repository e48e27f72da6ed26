/*
 * Runs a block when one of four input fields (keyword, min price, max price, exclude keyword)
 * loses focus after a focus event was recorded. isTrackedFocus clears the record when focus moves
 * to any other view, and onFocusChanged records or acts on each event.
 */
package jp.co.valvilio.ichiba.search.filter.views

import androidx.annotation.IdRes
import jp.co.valvilio.android.R

class ViewFocusHelper {

    @IdRes
    private var lastFocusId: Int? = null

    private val focusIds = listOf(R.id.keyword, R.id.min_price, R.id.max_price, R.id.exclude_keyword)

    internal fun isTrackedFocus(@IdRes currentFocusId: Int?): Boolean {

        return if (focusIds.contains(currentFocusId)) {
            true
        } else {
            lastFocusId = null
            false
        }
    }

    internal fun onFocusChanged(hasFocus: Boolean, @IdRes viewId: Int, block: () -> Unit) {

        // A focus gain, or any event while nothing is recorded, only stores the id and runs no
        // block.
        if (lastFocusId == null || hasFocus) {
            lastFocusId = viewId
            return
        }

        if (focusIds.contains(viewId)) {
            block.invoke()
            lastFocusId = null
        }

    }


}
