package unnamed

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import jp.co.valvilio.android.R

/**
 * The barcode scanner's camera-permission rationale: says why the camera is needed; its OK button
 * runs the click set here (the scanner asks for the permission again from it).
 */
class PermissionRationaleDialog(private val context: Context) {

    private var onPositiveClick: ((DialogInterface) -> Unit)? = null

    fun setOnPositiveClick(listener: (DialogInterface) -> Unit) = apply {
        onPositiveClick = listener
    }

    fun show(): AlertDialog =
        AlertDialog.Builder(context, R.style.Theme_Ichiba_AlertDialog_Camera_Permission)
            .setTitle(R.string.camera_rationale_dialog_title)
            .setMessage(R.string.camera_rationale_dialog_message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> onPositiveClick?.invoke(dialog) }
            .show()
}
