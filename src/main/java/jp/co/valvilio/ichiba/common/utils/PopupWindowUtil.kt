/*
 * Builds a popup menu that closes on an outside touch and positions it next to an anchor view.
 * createPopupWindow detaches the content view from any earlier parent, configures a PopupWindow
 * and hands it to showPopupWindow. That method right-aligns the popup with the anchor and puts it
 * below or above, depending on which screen half holds the anchor's visible center. The height
 * used for placing it above is estimated from a row height times menuItemCount, not measured from
 * the content.
 */
package jp.co.valvilio.ichiba.common.utils

import android.content.Context
import android.content.res.Resources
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

import jp.co.valvilio.ichiba.common.R

object PopupWindowUtil {

    @JvmStatic
    fun createPopupWindow(context: Context?,
                          parent: View?,
                          popupWindow: View?,
                          menuItemCount: Int): PopupWindow? {
        // Any null argument yields null and nothing is shown.
        if (context == null || popupWindow == null || parent == null) {
            return null
        }
        // A view can have one parent only, so content still attached from an earlier popup is
        // detached before it is set again.
        if (popupWindow.parent != null) {
            (popupWindow.parent as ViewGroup).removeView(popupWindow)
        }

        val window = PopupWindow(context)

        window.contentView = popupWindow
        window.isOutsideTouchable = true
        window.isTouchable = true
        window.isFocusable = true
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // ACTION_OUTSIDE events arrive because the window is outside-touchable; they dismiss the
        // popup and are consumed, while every other event passes on unhandled.
        window.setTouchInterceptor { v, event ->
            if (event.action == MotionEvent.ACTION_OUTSIDE) {
                window.dismiss()
                return@setTouchInterceptor true
            }

            false
        }
        showPopupWindow(context, parent, window, menuItemCount)

        return window
    }

    @JvmStatic
    fun showPopupWindow(context: Context,
                        parent: View,
                        popupWindow: PopupWindow,
                        menuItemCount: Int) {
        val resources: Resources = context.resources
        val popupTriggerMainElement = parent
        val baseHeight = resources.getDimensionPixelSize(R.dimen.row_height)
        // e.g. 3 items with a 48px row and 32px spacing give an estimate of 176px.
        val popupHeight =
            baseHeight * menuItemCount + resources.getDimensionPixelSize(R.dimen.spacing_xxlarge)
        val pos = IntArray(2)

        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupTriggerMainElement.getLocationOnScreen(pos)

        val contentView = popupWindow.contentView
        // The unconstrained measure gives the content's natural width, which the x position below
        // needs.
        contentView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED)

        // Upper half: the popup starts spacing_xxlarge below the anchor's top edge; lower half:
        // its estimated bottom edge sits on the anchor's top edge.
        val top: Int = if (isInUpperScreenHalf(context, popupTriggerMainElement)) {
            pos[1] + resources.getDimensionPixelSize(R.dimen.spacing_xxlarge)
        } else {
            pos[1] - popupHeight
        }
        // x puts the popup's right edge on the anchor's right edge, e.g. anchor at x=500, width
        // 100 and content 240 give x=360.
        popupWindow.showAtLocation(
            popupTriggerMainElement,
            Gravity.NO_GRAVITY,
            pos[0] + popupTriggerMainElement.width - contentView.measuredWidth,
            top
        )
    }

    private fun isInUpperScreenHalf(context: Context, targetArea: View): Boolean {
        val rect = Rect()
        targetArea.getGlobalVisibleRect(rect)
        val position = rect.centerY()
        val screenSize = Point()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        wm.defaultDisplay.getSize(screenSize)

        // A center lying exactly at mid-screen counts as upper.
        return position <= screenSize.y / 2
    }
}
