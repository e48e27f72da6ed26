/*
 * Chooses a toast implementation by platform version, and Callback is the shared listener type
 * that both implementations report to.
 */
package jp.co.valvilio.ichiba.framework.ui.widget

import android.content.Context
import android.os.Build
import kotlin.ReplaceWith

object ToastCompat {

    /**
     * Both hooks are empty by default, so callers override only the events they need.
     */
    abstract class Callback {

        open fun onToastShown() {
        }

        open fun onToastHidden() {
        }
    }

    @Deprecated(
        "Toast will not be support from Target SDK 28",
        replaceWith = ReplaceWith("jp.co.valvilio.ichiba.framework.ui.widget.ToolTip.queue(metadata)")
    )
    fun makeText(context: Context, text: String, duration: Int): android.widget.Toast {
        return Toast.makeText(context, text, duration)
    }

    @Deprecated(
        "Toast will not be support from Target SDK 28",
        replaceWith = ReplaceWith("jp.co.valvilio.ichiba.framework.ui.widget.ToolTip.queue(metadata)")
    )
    /**
     * Goes through ToastV30 on API 30 and above, otherwise through Toast's view-attach callback.
     */
    fun makeText(
        context: Context, text: String, duration: Int, callback: Callback
    ): android.widget.Toast {
        // Below API 30 (R), the view attach listener in Toast reports the events, and from R on
        // ToastV30 uses the platform's Toast.Callback instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return Toast.makeText(context, text, duration, callback)
        }
        return ToastV30.makeText(context, text, duration, callback)
    }
}
