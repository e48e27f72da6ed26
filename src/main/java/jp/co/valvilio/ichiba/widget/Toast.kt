/*
 * Builds platform toasts whose view, when the toast exposes one, gets a background tinted with the
 * app's toast background color and white message text. The resource-id variant resolves the string
 * and delegates to the text variant, then applies the same tinting again to the result. Both
 * return the toast without showing it, leaving show() to the caller, as SnackBar's fallback does.
 */
package jp.co.valvilio.ichiba.widget

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import jp.co.valvilio.ichiba.common.R
import kotlin.jvm.JvmStatic

@Deprecated("")
class Toast {
    companion object {
        @Throws(Resources.NotFoundException::class)
        @JvmStatic
        fun makeTintedToastWithResId(
            context: Context,
            @StringRes resId: Int,
            duration: Int
        ): android.widget.Toast = makeTintedToastWithText(context, context.resources.getText(resId), duration).apply {
            // Skipped when the toast has no view, which leaves its default styling; the message
            // text is found by the platform's message id.
            view?.let { view ->
                view.background = view.background.tintDrawable(ColorStateList.valueOf(ResourcesCompat.getColor(context.resources, R.color.toast_background_color, null)))
                view.findViewById<TextView>(android.R.id.message).setTextColor(Color.WHITE)
            }
        }

        @JvmStatic
        fun makeTintedToastWithText(
            context: Context,
            text: CharSequence,
            duration: Int
        ): android.widget.Toast = android.widget.Toast.makeText(context, text, duration).apply {
            // When the toast has no view, nothing is restyled and the plain platform toast is
            // returned.
            view?.let { view ->
                view.background = view.background.tintDrawable(ColorStateList.valueOf(ResourcesCompat.getColor(context.resources, R.color.toast_background_color, null)))
                view.findViewById<TextView>(android.R.id.message).setTextColor(Color.WHITE)
            }
        }

        /**
         * Wraps the drawable through DrawableCompat so a tint list can be applied, sets the tint
         * on the wrapper and returns the wrapper, which the callers then set as the view's new
         * background.
         */
        private fun Drawable.tintDrawable(colorStateList: ColorStateList?): Drawable = run {
            DrawableCompat.wrap(this).also { DrawableCompat.setTintList(it, colorStateList) }
        }
    }
}
