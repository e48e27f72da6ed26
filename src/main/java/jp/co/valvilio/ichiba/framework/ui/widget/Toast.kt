/*
 * Builds platform toasts restyled with the app's toast background tint and white message text,
 * plus an overload that reports when the toast appears and disappears. The callback overload first
 * builds the styled toast and then hooks the attach and detach events of the toast's view, so both
 * the styling and the callbacks depend on the toast having a view.
 */
package jp.co.valvilio.ichiba.framework.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import jp.co.valvilio.ichiba.framework.R

object Toast {
    @Deprecated(
        "Toast will not be support from Target SDK 28",
        replaceWith = ReplaceWith("jp.co.valvilio.ichiba.framework.ui.widget.ToolTip.queue(metadata)")
    )
    fun makeText(context: Context, text: String, duration: Int): android.widget.Toast {
        return android.widget.Toast.makeText(context, text, duration).apply {
            // view is nullable, and when it is null the toast is returned with the platform's
            // default look.
            view?.apply {
                // change the drawable background
                background = tintDrawable(
                    background,
                    ColorStateList.valueOf(
                        ResourcesCompat.getColor(
                            context.resources, R.color.color_toast_background, null
                        )
                    )
                )

                findViewById<TextView>(android.R.id.message).apply {
                    setTextColor(Color.WHITE)
                }
            }
        }
    }

    @Deprecated(
        "Toast will not be support from Target SDK 28",
        replaceWith = ReplaceWith("jp.co.valvilio.ichiba.framework.ui.widget.ToolTip.queue(metadata)")
    )
    fun makeText(
        context: Context, text: String, duration: Int, callback: ToastCompat.Callback
    ): android.widget.Toast {
        return makeText(context, text, duration).apply {
            view?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    callback.onToastShown()
                }

                override fun onViewDetachedFromWindow(v: View) {
                    // onToastHidden is posted 750 ms after the view leaves the window instead of
                    // being called at detach.
                    v.postDelayed({
                        callback.onToastHidden()
                    }, 750)
                }
            })
        }
    }

    /**
     * Tint a drawable with a ColorStateList
     */
    private fun tintDrawable(drawable: Drawable, colors: ColorStateList): Drawable {
        // wrap returns a drawable that accepts tint through DrawableCompat, so the wrapped
        // drawable, not the input, has to be set as the background for the tint to show.
        val wrappedDrawable: Drawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTintList(wrappedDrawable, colors)
        return wrappedDrawable
    }
}
