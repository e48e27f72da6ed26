/*
 * Opens a PopupWindow that wraps a given content view and places it with its right edge aligned to
 * the anchor. It goes below the anchor when the anchor sits in the upper half of the screen, and
 * above it otherwise. showPopupWindow configures the window and hands it to adjustPopupWindow.
 * adjustPopupWindow measures the content, asks isUpperArea which side to use, and calls
 * showAtLocation.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.popupmenu

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import jp.co.valvilio.ichiba.framework.R

/**
 * Utility class to help to show [PopupWindow]
 */
internal object PopupWindowUtil {
    /**
     * The height is computed from itemCount rather than measured, and is only used to lift the
     * window above the anchor.
     */
    private fun adjustPopupWindow(
        popupWindow: PopupWindow,
        anchorView: View,
        itemCount: Int
    ) {
        val context = popupWindow.contentView.context
        val popupHeight = context.resources.run {
            // For example, with a 48px item height, 3 items and a 32px spacing, popupHeight is
            // 48*3+32 = 176px.
            getDimensionPixelSize(R.dimen.popup_menu_item_height) * itemCount +
                getDimensionPixelSize(R.dimen.spacing_xxlarge)
        }

        // align popup window with the right edge of the anchor view, below or above it
        with(popupWindow) {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT

            val location = IntArray(2)
            anchorView.getLocationOnScreen(location)

            // Measuring unconstrained gives the content's natural width, which is needed before
            // showing to compute the x offset.
            val v = contentView
            v.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )

            val popupWidth = v.measuredWidth
            // Screen coordinates: for an anchor at x=900 that is 100px wide and a 400px-wide
            // popup, x = 900+100-400 = 600, so the right edges line up.
            showAtLocation(
                anchorView,
                Gravity.NO_GRAVITY,
                location[0] + anchorView.width - popupWidth,
                if (isUpperArea(context, anchorView)) {
                    location[1] + context.resources.getDimensionPixelSize(
                        R.dimen.spacing_xxlarge
                    )
                } else {
                    // Places the popup's bottom at the anchor's top, using the computed
                    // popupHeight.
                    location[1] - popupHeight
                }
            )
        }
    }

    /**
     * Check whether [targetArea] is in upper area in screen
     */
    private fun isUpperArea(context: Context, targetArea: View): Boolean {
        val r = Rect()
        targetArea.getGlobalVisibleRect(r)

        // The center of the anchor's visible part, in window-global coordinates, is compared with
        // half the display height.
        val yCenter = r.centerY()
        val point = Point()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(
            point
        )

        // The midpoint counts as upper: on a 1920px display, a center at 960 returns true.
        return yCenter <= point.y / 2
    }

    fun showPopupWindow(
        context: Context,
        anchorView: View,
        contentView: View,
        itemCount: Int
    ): PopupWindow {
        // detach contentView first if it already has a parent
        if (contentView.parent != null) {
            // A view that already has a parent cannot become a window's content, so it is removed
            // from its old parent first.
            with(contentView.parent) {
                (this as ViewGroup).removeView(contentView)
            }
        }

        return PopupWindow(context)
            .apply {
                setContentView(contentView)
                isOutsideTouchable = true
                isTouchable = true
                // A focusable window takes key input, so the back key closes it and fires the
                // dismiss listener.
                isFocusable = true

                // set the background to transparent color
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // allow dismiss on touch outside
                setTouchInterceptor { _, event ->
                    if (event.action == MotionEvent.ACTION_OUTSIDE) {
                        // Outside touches are consumed after dismissing, so they do not reach the
                        // window's normal touch handling.
                        dismiss()
                        true
                    } else {
                        false
                    }
                }

                // Positions and shows the window, so the returned PopupWindow is already on
                // screen.
                adjustPopupWindow(this, anchorView, itemCount)
            }
    }
}
