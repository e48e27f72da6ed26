/*
 * Shows a three-button rating prompt from a custom layout and wires each button to a handler that
 * dismisses it. Neutral and negative run the action set by registerPendingAction, and negative
 * also records the current version as rejected. Positive skips that action, marks the user as
 * reviewed and opens the store page. Results persist through AppRatingPreferences.
 */
package jp.co.valvilio.ichiba.webview.main.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.appcompat.app.AlertDialog

import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.versioning.VersioningManager
import jp.co.valvilio.ichiba.apprating.AppRatingPreferences

/*
 * Shows a dialog that asks the user to rate the app and stores the answer
 */

object AppReviewDialogUtility {

    /**
     * Shared across all dialogs; each registerPendingAction call replaces the previous action, and
     * nothing here clears it after it runs.
     */
    @JvmField
    var pendingAction: (() -> Unit)? = null

    private fun onNeutralClick(dialog: AlertDialog, v: View?) {
        pendingAction?.invoke()
        dialog.dismiss()
    }

    private fun onPositiveClick(dialog: AlertDialog, activity: Activity, v: View?) {
        dialog.dismiss()
        // Marked as reviewed before the store is opened, so the flag is stored even if both store
        // intents fail.
        disableRating(activity)
        val appPackageName = activity.packageName
        val intent = Intent(Intent.ACTION_VIEW)
        try {
            intent.data = Uri.parse("market://details?id=$appPackageName")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Falls back to the web store page when no app handles the market scheme; a failure
            // here is not caught.
            intent.data = Uri.parse("http://market.android.com/details?id=$appPackageName")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        }
    }

    private fun onNegativeClick(dialog: AlertDialog, activity: Activity, v: View?) {
        pendingAction?.invoke()
        dialog.dismiss()
        storeRatedVersion(activity, false)
    }

    fun registerPendingAction(action: () -> Unit) {
        pendingAction = action
    }

    fun disableRating(context: Context) {
        val preferences = AppRatingPreferences(context)
        preferences.setUserReviewed(true)
    }

    fun storeRatedVersion(context: Context, clearFlag: Boolean) {
        val preferences = AppRatingPreferences(context)
        // clearFlag true stores an empty value in place of the version name.
        val rejectVersion = if (clearFlag) "" else VersioningManager.getVersionName(context)
        preferences.setRejectedVersion(rejectVersion)
    }

    fun showRatingDialog(activity: Activity?) {
        if (activity != null && !activity.isFinishing) {
            val builder = AlertDialog.Builder(activity)
            val dialogContent = View.inflate(activity, R.layout.app_rating_dialog, null)
            dialogContent as ViewGroup
            builder.setView(dialogContent)

            // Shown first because the button listeners below need the dialog to dismiss it.
            val dialog = builder.show()

            dialogContent.findViewById<Button>(R.id.neutral).setOnClickListener { v: View ->
                onNeutralClick(dialog, v)
            }
            dialogContent.findViewById<Button>(R.id.positive).setOnClickListener { v: View ->
                onPositiveClick(dialog, activity, v)
            }
            dialogContent.findViewById<Button>(R.id.negative).setOnClickListener { v: View ->
                onNegativeClick(dialog, activity, v)
            }
        }
    }
}
