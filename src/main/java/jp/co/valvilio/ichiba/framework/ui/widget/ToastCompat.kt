package jp.co.valvilio.ichiba.framework.ui.widget

import android.content.Context
import kotlin.ReplaceWith

object ToastCompat {

    /**
     * Both hooks do nothing by default, so a subclass overrides only the ones it needs.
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
    /**
     * Goes through Toast, so the view is restyled when one is present.
     */
    fun makeText(context: Context, text: String, duration: Int): android.widget.Toast {
        return Toast.makeText(context, text, duration)
    }

    @Deprecated(
        "Toast will not be support from Target SDK 28",
        replaceWith = ReplaceWith("jp.co.valvilio.ichiba.framework.ui.widget.ToolTip.queue(metadata)")
    )
    /**
     * Always goes through ToastV30, which requires API 30.
     */
    fun makeText(
        context: Context, text: String, duration: Int, callback: Callback
    ): android.widget.Toast {
        return ToastV30.makeText(context, text, duration, callback)
    }
}
