/*
 * Extension helpers for Android views: margins from dimension resources or raw pixels, visibility
 * toggles, debounced click listeners, exception-swallowing posts and a layout-stability callback.
 * The click helpers wrap callbacks in PreventDoubleClickListener, and the Group variant applies
 * this to each referenced view found under the root view. onLayoutStable registers a listener
 * whose coroutine restarts on each layout change, and that listener removes itself before calling
 * back.
 */
package jp.co.valvilio.lib.ui.view.extensions

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.annotation.Dimension
import androidx.constraintlayout.widget.Group
import jp.co.valvilio.lib.util.DeviceUtil
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@IgnoreTestReportGenerated(reason = "It is UI related")
fun View.addDynamicMargins(
    @DimenRes minMargin: Int,
    @MarginSide marginSide: Int = MarginSide.BOTH
) {
    val screenMargin = DeviceUtil.getHorizontalMarginByScreen(context)
    // The margin is the larger of the resource size in pixels and the screen-based margin, so a 16
    // px resource against a 24 px screen margin yields 24.
    val fixMargin = context.resources.getDimensionPixelSize(minMargin).coerceAtLeast(screenMargin)
    // Throws ClassCastException when the parent's layout params don't support margins.
    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
    // BOTH passes both checks, so start and end are each set. LEFT and RIGHT map to start and end,
    // which swap sides in RTL layouts.
    if (listOf(MarginSide.LEFT, MarginSide.BOTH).contains(marginSide)) {
        layoutParams.marginStart = fixMargin
    }
    if (listOf(MarginSide.RIGHT, MarginSide.BOTH).contains(marginSide)) {
        layoutParams.marginEnd = fixMargin
    }
    // Reassigning layoutParams requests a new layout so that the changed margins take effect.
    this.layoutParams = layoutParams
}

@IgnoreTestReportGenerated(reason = "It is UI related")
fun View.addDynamicMarginsByDimension(
    @Dimension leftRightMargin: Int,
    @MarginSide marginSide: Int = MarginSide.BOTH
) {
    // Uses the given pixel value as it is, with no screen-based minimum.
    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
    if (listOf(MarginSide.LEFT, MarginSide.BOTH).contains(marginSide)) {
        layoutParams.marginStart = leftRightMargin
    }
    if (listOf(MarginSide.RIGHT, MarginSide.BOTH).contains(marginSide)) {
        layoutParams.marginEnd = leftRightMargin
    }
    this.layoutParams = layoutParams
}

/**
 * This and the next two helpers skip the setter when the view is already in the target state.
 */
@IgnoreTestReportGenerated(reason = "It is UI related")
fun View.visible() {
    if (visibility != View.VISIBLE) {
        visibility = View.VISIBLE
    }
}

@IgnoreTestReportGenerated(reason = "It is UI related")
fun View.invisible() {
    if (visibility != View.INVISIBLE) {
        visibility = View.INVISIBLE
    }
}

@IgnoreTestReportGenerated(reason = "It is UI related")
fun View.gone() {
    if (visibility != View.GONE) {
        visibility = View.GONE
    }
}

@IgnoreTestReportGenerated(reason = "It is UI related")
fun View.visibleElseGone(shouldShow: Boolean) {
    visibility = if (shouldShow) View.VISIBLE else View.GONE
}

@IgnoreTestReportGenerated(reason = "It is UI related")
fun View.visibleElseInvisible(shouldShow: Boolean) {
    visibility = if (shouldShow) View.VISIBLE else View.INVISIBLE
}

@IgnoreTestReportGenerated(reason = "It is UI related")
fun View.invisibleElseGone(shouldShow: Boolean) {
    visibility = if (shouldShow) View.INVISIBLE else View.GONE
}

@IgnoreTestReportGenerated(reason = "It is UI related")
infix fun View.onClick(function: ((View) -> Unit)?) {
    if (function == null) {
        setOnClickListener(null)
    } else {
        // A null function clears the listener. Otherwise each call creates a new wrapper, so the
        // double-click interval is tracked per registration.
        setOnClickListener(PreventDoubleClickListener(function))
    }
}

@IgnoreTestReportGenerated(reason = "It is UI related")
fun View.postCatching(action: Runnable) {
    post {
        // Any exception the action throws is caught and discarded here, so it does not reach the
        // main looper.
        runCatching { action.run() }
    }
}

@IgnoreTestReportGenerated(reason = "It is UI related")
fun View.postDelayCatching(action: Runnable, delayMillis: Long) {
    postDelayed({
        runCatching { action.run() }
    }, delayMillis)
}

@IgnoreTestReportGenerated(reason = "It is UI related")
fun View.removeFromParentView() {
    (parent as? ViewGroup)?.removeView(this)
}

@IgnoreTestReportGenerated(reason = "It is UI related")
fun Group.setAllOnClickListener(function: ((View) -> Unit)?) {
    // Ids are looked up under the root view, so ids that are not found there are skipped, and null
    // referencedIds does nothing.
    referencedIds?.forEach { id ->
        rootView?.findViewById<View?>(id)?.onClick(function)
    }
}

// TODO improve helper to update each view with only the diff to avoid reset
// for exmple View.updateAlpha(_alpha: () -> Number)
@IgnoreTestReportGenerated(reason = "It is UI related")
fun View.setVisibilityIfNot(visibility: Int) {
    // Reads and writes the visibility property through explicit getter and setter calls, because
    // the parameter shares its name.
    if (getVisibility() != visibility) {
        setVisibility(visibility)
    }
}

@IgnoreTestReportGenerated(reason = "It is UI related")
fun View.onLayoutStable(
    debounceMs: Long = 150,
    scope: CoroutineScope,
    onStable: () -> Unit
): View.OnLayoutChangeListener {
    val listener = object : View.OnLayoutChangeListener {
        var debounceJob: Job? = null

        override fun onLayoutChange(
            v: View?,
            left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
        ) {
            val currentListener = this
            // Each layout change cancels the pending wait and starts a new one. With 150 ms of
            // debounce and changes at 0 and 100 ms, onStable runs at 250 ms.
            debounceJob?.cancel()
            debounceJob = scope.launch {
                delay(debounceMs)
                // The listener removes itself before the callback runs, so later layout changes no
                // longer restart the wait.
                removeOnLayoutChangeListener(currentListener)
                onStable()
            }
        }
    }

    addOnLayoutChangeListener(listener)
    // The listener is returned so the caller can remove it early, and cancelling the scope also
    // stops a pending callback.
    return listener
}
