/*
 * Builds a dialog at construction with the maintenance title and message and a single negative
 * close button whose listener is null. showDialog makes the dialog cancelable and then shows it.
 * The built dialog is also exposed for callers.
 */
package jp.co.valvilio.android.common

import android.content.Context
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.bean.DialogButtonType
import jp.co.valvilio.android.common.dialog.IchibaDialog

/**
 * Maintenance dialog
 *
 */
class BookmarkMaintenanceDialog(context: Context) {

    /**
     * @return the IchibaDialog
     */
    val dialog: IchibaDialog = IchibaDialog.Builder(context)
            .setTitleResId(R.string.maintenance_title)
            .setMessageResId(R.string.maintenance_message)
            .addButtonFromResId(R.string.description_close, null,
                    DialogButtonType.NEGATIVE)
            .create()

    /**
     * To show the maintenance dialog box
     */
    fun showDialog() {
        dialog.setCancelable(true)
        dialog.show()
    }
}
