/*
 * Shows a full-screen, non-cancelable dialog whose content is a loading view centered on a
 * colored, touch-absorbing frame, and keeps that dialog in a shared field. showOverlay builds the
 * view tree, shows the dialog and then stores it; hideOverlay dismisses the stored dialog and
 * clears the field.
 */
package jp.co.valvilio.uc.sdk.ui.loading

import android.app.Activity
import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.activity.ComponentActivity
import jp.co.valvilio.uc.sdk.R
import jp.co.valvilio.uc.sdk.api.UniversalConciergeSDK

internal object LoadingOverlay {

    /**
     * Null until the first showOverlay call and again after hideOverlay; showOverlay overwrites it
     * without dismissing an earlier dialog.
     */
    var dialog: Dialog? = null

    fun showOverlay(activity: Activity) {
        val root = FrameLayout(activity).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundColor(
                activity.getColor(R.color.uc_sdk_loading_overlay_background)
            )
            // Clickable so taps on the frame are consumed by it rather than passed through.
            isClickable = true
        }

        // Loading view: the configured factory's view, or a tinted ProgressBar as fallback
        val loadingView = UniversalConciergeSDK.getConfig()?.loadingViewFactory?.invoke(activity)
            ?: ProgressBar(activity).apply {
                indeterminateTintList = ColorStateList.valueOf(activity.getColor(R.color.uc_sdk_rakuten_red_800))
            }

        loadingView.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
        }
        root.addView(loadingView)

        // The translucent full-screen theme with a transparent window background lets the frame's
        // own color act as the overlay layer, and setCancelable(false) stops back presses from
        // closing it.
        val d = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen).apply {
            setCancelable(false)
            setContentView(root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        d.show()
        dialog = d
    }

    fun hideOverlay(activity: ComponentActivity) {
        dialog?.dismiss()
        dialog = null
        activity.runOnUiThread {
            showOverlay(activity)
        }
    }
}
