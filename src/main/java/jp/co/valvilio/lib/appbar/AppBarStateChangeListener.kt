/*
 * Turns AppBarLayout offset callbacks into expanded, collapsed or idle states, calling the
 * abstract onStateChanged only when the state differs from the one kept in currentState.
 * Subclasses supply the callback, and the listener must be added to the layout to receive offsets.
 */
package jp.co.valvilio.lib.appbar

import androidx.annotation.VisibleForTesting

import com.google.android.material.appbar.AppBarLayout

import kotlin.math.abs

abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    /**
     * Keep the current AppBar.State listener, the user should provide the callback by override [onStateChanged]
     * The state will be changed according to the [offset]
     */
    var currentState: AppBar.State = AppBar.State.Idle
        @VisibleForTesting
        set(state) {
            field = state
        }

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: AppBar.State)

    @Suppress("DEPRECATION")
    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        val newState: AppBar.State = when {
            // Offset 0 is checked first, so a layout with a zero scroll range counts as expanded
            // rather than collapsed.
            offset == 0 -> {
                if (currentState != AppBar.State.Expanded) {
                    onStateChanged(appBarLayout, AppBar.State.Expanded)
                }
                AppBar.State.Expanded
            }
            // Uses the absolute offset: with a range of 200, an offset of -200 collapses while
            // -120 stays idle.
            abs(offset) >= appBarLayout.totalScrollRange -> {
                if (currentState != AppBar.State.Collapsed) {
                    onStateChanged(appBarLayout, AppBar.State.Collapsed)
                }
                AppBar.State.Collapsed
            }
            else -> {
                if (currentState != AppBar.State.Idle) {
                    onStateChanged(appBarLayout, AppBar.State.Idle)
                }
                AppBar.State.Idle
            }
        }
        currentState = newState
    }
}
