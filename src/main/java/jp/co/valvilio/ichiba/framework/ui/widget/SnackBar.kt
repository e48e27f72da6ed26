/*
 * Builds Material Snackbars with a caller's callback attached and the message text limited to
 * three lines.
 */
package jp.co.valvilio.ichiba.framework.ui.widget

import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.lib.logger.Logger
import kotlin.ReplaceWith

object SnackBar {

    @Deprecated(
        message = "",
        replaceWith = ReplaceWith("jp.co.valvilio.ichiba.framework.ui.widget.ToolTip.queue(metadata)")
    )
    fun makeText(view: View, text: String, duration: Int, callback: Snackbar.Callback): Snackbar {
        val snackbar = Snackbar.make(view, text, duration)
        snackbar.addCallback(callback)
        // Three lines is the fixed maximum for every snackbar made here.
        return snackbar.setMultiLine(3)
    }

    @SuppressWarnings("MagicNumber")
    private fun Snackbar.setMultiLine(count: Int): Snackbar {
        // If the text view cannot be found or changed, the error is logged and the snackbar is
        // returned with its default line limit.
        try {
            this.view.findViewById<TextView>(R.id.snackbar_text).maxLines = count
        } catch (ex: Exception) {
            Logger.e(ex)
        }
        return this
    }

    /**
     * Wraps Snackbar's short and long duration constants as typed values.
     */
    sealed class Duration(@Suppress("UNUSED") val length: Int) {
        object Short : Duration(Snackbar.LENGTH_SHORT)
        object Long : Duration(Snackbar.LENGTH_LONG)
    }
}
