/*
 * Shows a short message as a Material snackbar attached to a view, and falls back to a tinted
 * toast from the sibling Toast helper when no view can be found. Callers pick a Duration, which
 * carries the snackbar length and is mapped to the matching toast length on the fallback path.
 * Each snackbar is capped at three text lines and gets an action button only when both the label
 * and the listener are given.
 */
package jp.co.valvilio.ichiba.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import jp.co.valvilio.ichiba.common.R
import jp.co.valvilio.ichiba.logger.Logger
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object SnackBar {
    @JvmOverloads
    @Throws(Resources.NotFoundException::class)
    @JvmStatic
    fun showWithResId(
        context: Context,
        @StringRes resId: Int,
        duration: Duration,
        @StringRes actionTextResId: Int? = null,
        action: View.OnClickListener? = null,
        from: View? = null
    ) {
        // Falls back to the activity's content view, and to a toast when no view is available
        (from ?: (context as? Activity)?.let(::findRootView))?.run {
            // Resolving resId here throws Resources.NotFoundException for an unknown id before
            // anything is shown, which is why the method declares it.
            Snackbar.make(context, this, resources.getText(resId), duration.length)
                .limitTextLines(3)
                .apply {
                    // A label without a listener, or a listener without a label, is ignored and
                    // the snackbar shows no action.
                    if (actionTextResId != null && action != null) setAction(actionTextResId, action)
                }.show()
        } ?: showToastWithResId(context, resId, duration)
    }

    @SuppressLint("ShowToast")
    @JvmOverloads
    @JvmStatic
    fun showWithText(
        context: Context,
        text: String,
        duration: Duration,
        actionText: String? = null,
        action: View.OnClickListener? = null
    ) {
        // Unlike showWithResId there is no caller-supplied view, so a non-activity context always
        // gets a toast, and so does an activity whose content view is not found.
        if (context is Activity) {
            findRootView(context)?.run {
                Snackbar.make(this, text, duration.length)
                    .limitTextLines(3)
                    .apply {
                        if (actionText != null && action != null) setAction(
                            actionText,
                            action
                        )
                    }
                    .show()
            } ?: showToastWithText(context, text, duration)
        } else {
            showToastWithText(context, text, duration)
        }
    }

    /**
     * Each length holds the Snackbar constant; toLengthCode maps the same choice to the Toast
     * constant, which is used only when falling back to a toast.
     */
    sealed class Duration(val length: Int) {
        object Short : Duration(Snackbar.LENGTH_SHORT)
        object Long : Duration(Snackbar.LENGTH_LONG)

        companion object {
            fun Duration.toLengthCode(): Int = when (this) {
                Long -> android.widget.Toast.LENGTH_LONG
                Short -> android.widget.Toast.LENGTH_SHORT
            }
        }
    }

    private fun findRootView(activity: Activity): View? =
        activity.findViewById(android.R.id.content)

    /**
     * Sets maxLines on the snackbar's message view and returns the same snackbar so the call
     * chains; any exception from finding or updating that view is logged and swallowed, so the
     * snackbar is still shown with its default line limit.
     */
    private fun Snackbar.limitTextLines(lines: Int): Snackbar {
        try {
            this.view.findViewById<TextView>(R.id.snackbar_text).maxLines = lines
        } catch (e: Exception) {
            Logger.error(e)
        }
        return this
    }

    private fun showToastWithResId(context: Context, @StringRes resId: Int, duration: Duration) {
        // toLengthCode is an extension declared inside the companion, so with(Duration) brings it
        // into scope; for example Duration.Long becomes Toast.LENGTH_LONG.
        Toast.makeTintedToastWithResId(context, resId, with(Duration) { duration.toLengthCode() }).show()
    }

    private fun showToastWithText(context: Context, text: CharSequence, duration: Duration) {
        Toast.makeTintedToastWithText(context, text, with(Duration) { duration.toLengthCode() }).show()
    }

    @JvmOverloads
    @JvmStatic
    @SuppressLint("ShowToast")
    fun show(
        context: Context,
        text: String,
        duration: Duration
    ) {
        // Same as showWithText with no action button.
        showWithText(context, text, duration)
    }

}
