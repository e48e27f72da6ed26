package jp.co.valvilio.ichiba.views

import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.databinding.BindingAdapter

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun Group.setOnClickListenerForGroup(onClickListener: View.OnClickListener?) {
    // Ids are looked up from the root view and ones not found are skipped. Passing null clears the
    // listeners.
    referencedIds?.forEach {
        rootView?.findViewById<View>(it)?.setOnClickListener(onClickListener)
    }
}

fun View.setVisibilityIfChanged(newVisibility: Int) {
    // Skips the write when the visibility already matches.
    if (visibility != newVisibility) {
        visibility = newVisibility
    }
}

/**
 * Helps set visibility of a view without the annoying VISIBLE/GONE states.
 *
 * @receiver the view the set the visibility
 * @param shouldShow when true it sets the view as visible otherwise GONE
 */
@BindingAdapter("app:visibleOrGone")
fun View.setVisibleOrGone(shouldShow: Boolean) = if (shouldShow) setVisibilityIfChanged(View.VISIBLE) else setVisibilityIfChanged(View.GONE)

/**
 * Helps set visibility of a view without the annoying VISIBLE/INVISIBLE states.
 *
 * @receiver the view the set the visibility
 * @param shouldShow when true it sets the view as visible otherwise INVISIBLE
 */
@BindingAdapter("app:visibleOrInvisible")
fun View.setVisibleOrInvisible(shouldShow: Boolean) {
    // Unlike setVisibleOrGone, this writes visibility even when it is unchanged.
    visibility = when (shouldShow) {
        true -> View.VISIBLE
        else -> View.INVISIBLE
    }
}

fun View.nudgeScroll() {
    // A one-pixel move down and back leaves the scroll offset as it was, but still runs
    // scroll-change handling.
    scrollBy(0, 1)
    scrollBy(0, -1)
}

fun View.show() {
    visibility = View.VISIBLE
}
