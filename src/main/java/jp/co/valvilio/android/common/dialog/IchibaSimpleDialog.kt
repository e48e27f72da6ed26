/*
 * Wraps a non-cancellable AlertDialog with a title, a message and a single OK action, placed in
 * the negative button slot, that dismisses it.
 */
package jp.co.valvilio.android.common.dialog

import android.content.Context
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import jp.co.valvilio.android.R

class IchibaSimpleDialog(
    context: Context,
    title: String,
    message: String
) {
    val alertDialog: AlertDialog = AlertDialog.Builder(context, R.style.IchibaBaseMaterialDesignDialog)
        .setTitle(title)
        .setMessage(message)
        .setNegativeButton(
            context.getString(R.string.conf_alert_ok)
        ) { dialog, _ -> dialog.dismiss() }
        .setCancelable(false)
        .create()

    /**
     * The button and message views can only be found after show(), so styling follows it and both
     * lookups are null-checked.
     */
    fun showStyled() {
        alertDialog.show()
        val negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        negativeButton?.apply {
            setTextAppearance(negativeButton.context, R.style.CustomFont_Bold_Medium)
            setTextColor(context.resources.getColor(R.color.common_dialog_button_color))
        }
        val textView = alertDialog.findViewById<TextView>(android.R.id.message)
        textView?.apply {
            setTextAppearance(textView.context, R.style.CustomFont_Regular_Micro)
            setTextColor(context.resources.getColor(R.color.black_90))
        }
    }
}
