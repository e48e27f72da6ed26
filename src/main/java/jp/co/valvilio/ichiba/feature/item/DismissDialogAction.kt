/*
 * Stateless singleton callback that dismisses whichever AlertDialog it is given.
 */
package jp.co.valvilio.ichiba.feature.item

import androidx.appcompat.app.AlertDialog

object DismissDialogAction : (AlertDialog) -> Unit {
    override fun invoke(dialog: AlertDialog) {
        dialog.dismiss()
    }
}
