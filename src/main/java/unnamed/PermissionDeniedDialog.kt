package unnamed

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import jp.co.valvilio.android.R

/**
 * The barcode scanner's dialog for a camera permission that was denied: its positive button (to
 * the app's settings) and its negative button run the clicks set here.
 */
class PermissionDeniedDialog(context: Context) {

    private var onPositiveClick: ((DialogInterface) -> Unit)? = null
    private var onNegativeClick: ((DialogInterface) -> Unit)? = null

    private val builder = AlertDialog.Builder(context, R.style.Theme_Ichiba_AlertDialog_Camera_Permission)
        .setTitle(R.string.camera_denied_dialog_title)
        .setMessage(R.string.camera_denied_dialog_message)
        .setCancelable(false)
        .setPositiveButton(R.string.camera_denied_dialog_settings) { dialog, _ -> onPositiveClick?.invoke(dialog) }
        .setNegativeButton(android.R.string.cancel) { dialog, _ -> onNegativeClick?.invoke(dialog) }

    fun setOnPositiveClick(listener: (DialogInterface) -> Unit) = apply {
        onPositiveClick = listener
    }

    fun setOnNegativeClick(listener: (DialogInterface) -> Unit) = apply {
        onNegativeClick = listener
    }

    fun show(): AlertDialog = builder.show()
}
