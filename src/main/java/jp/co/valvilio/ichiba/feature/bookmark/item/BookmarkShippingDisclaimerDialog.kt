/*
 * Shows a confirmation-styled alert with the contracted bookmark disclaimer as title and the
 * expanded disclaimer as message, using the message widget's context; its single OK button closes
 * it.
 */
package jp.co.valvilio.ichiba.feature.bookmark.item

import android.content.DialogInterface
import jp.co.valvilio.ichiba.framework.ui.alertdialog.AlertDialog
import jp.co.valvilio.ichiba.framework.ui.widget.ShippingDisclaimerMessage
import jp.co.valvilio.android.R

class BookmarkShippingDisclaimerDialog(private val message: ShippingDisclaimerMessage) : Function0<Unit> {
    override fun invoke() {
        showDialog()
    }

    private fun showDialog() {
        AlertDialog.Builder(
            message.context, R.style.Theme_Ichiba_AlertDialog_Confirmation_Title_Bold
        ).setTitle(
            R.string.shipping_disclaimer_message_contracted_bookmark
        ).setMessage(
            R.string.shipping_disclaimer_message_expanded
        ).setNegativeButton(
            R.string.ok,
            DialogInterface.OnClickListener(::dismissDialog)
        ).show()
    }

    companion object {
        /**
         * Matches the click listener signature so it can be passed as a method reference; the
         * button index is ignored.
         */
        private fun dismissDialog(dialog: DialogInterface, i: Int) {
            dialog.dismiss()
        }
    }
}
