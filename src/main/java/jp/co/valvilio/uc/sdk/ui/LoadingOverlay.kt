/*
 * Shows a full-screen loading dialog and dismisses it again, keeping the current dialog in one
 * shared field. showOverlay wraps a centered loading view in a clickable tinted layer inside a
 * translucent, non-cancelable dialog. hideOverlay dismisses the stored dialog and clears the
 * field.
 */
package jp.co.valvilio.uc.sdk.ui

import android.app.Activity
import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.activity.ComponentActivity
import jp.co.valvilio.uc.sdk.R
import jp.co.valvilio.uc.sdk.UniversalConciergeSDK

object LoadingOverlay {
    /**
     * Set by showOverlay; each call overwrites it without dismissing a dialog already stored here.
     */
    internal var loadingDialog: Dialog? = null

    fun showOverlay(activity: Activity) {
        val overlay = FrameLayout(activity).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            setBackgroundColor(activity.getColor(R.color.uc_sdk_loading_overlay_background))
            // Being clickable makes the tinted layer consume taps on its area.
            isClickable = true
        }

        val config = UniversalConciergeSDK.config
        // A loading view factory from the SDK config wins; if the config or factory is null, a
        // red-tinted ProgressBar is used.
        val loadingView = config?.loadingViewFactory?.invoke(activity)
            ?: ProgressBar(activity).apply {
                indeterminateTintList = ColorStateList.valueOf(
                    activity.getColor(R.color.uc_sdk_rakuten_red_800)
                )
            }

        // These params also replace any the factory set, so the view keeps its own size and is
        // centered.
        loadingView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = android.view.Gravity.CENTER
        }
        overlay.addView(loadingView)

        loadingDialog = Dialog(
            activity,
            android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
        ).apply {
            // The back button cannot dismiss this dialog.
            setCancelable(false)
            setContentView(overlay)

            // A transparent window lets only the overlay's own tint show.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
    }

    fun hideOverlay(activity: ComponentActivity) {
        // When no dialog is stored, nothing is dismissed.
        loadingDialog?.dismiss()
        loadingDialog = null
        activity.runOnUiThread {
            showOverlay(activity)
        }
    }
}
