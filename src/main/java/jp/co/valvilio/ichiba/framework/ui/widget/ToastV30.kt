/*
 * Creates plain platform toasts for API 30 and later and relays the platform's own shown and
 * hidden events to a ToastCompat.Callback.
 */
package jp.co.valvilio.ichiba.framework.ui.widget

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import kotlin.ReplaceWith

@RequiresApi(Build.VERSION_CODES.R)
object ToastV30 {
    @Deprecated(
        "Toast will not be support from Target SDK 28",
        replaceWith = ReplaceWith("jp.co.valvilio.ichiba.framework.ui.widget.ToolTip.queue(metadata)")
    )
    fun makeText(context: Context, text: String, duration: Int): android.widget.Toast {
        // Unlike Toast.makeText, no restyling happens here, so these toasts keep the platform
        // look.
        return android.widget.Toast.makeText(context, text, duration)
    }

    @Deprecated(
        "Toast will not be support from Target SDK 28",
        replaceWith = ReplaceWith("jp.co.valvilio.ichiba.framework.ui.widget.ToolTip.queue(metadata)")
    )
    fun makeText(
        context: Context, text: String, duration: Int, callback: ToastCompat.Callback
    ): android.widget.Toast {
        return makeText(context, text, duration).apply {
            // Toast.addCallback exists only from API 30, which is why this object carries
            // RequiresApi R and ToastCompat calls it only on those versions.
            addCallback(object : android.widget.Toast.Callback() {
                override fun onToastHidden() {
                    super.onToastHidden()
                    callback.onToastHidden()
                }

                override fun onToastShown() {
                    super.onToastShown()
                    callback.onToastShown()
                }
            })
        }
    }
}
