package jp.co.valvilio.ichiba.common

import android.content.Context

import jp.co.valvilio.android.common.dialog.IchibaSimpleDialog
import jp.co.valvilio.ichiba.network.Error
import jp.co.valvilio.ichiba.network.ErrorParser

object ErrorDialogHelper {
    /**
     * Displays an error dialog with appropriate message for the given error Throwable
     *
     * @param context   the context to use when creating the dialog
     * @param throwable the error to show a dialog for
     * @return boolean  always false
     */
    @JvmStatic
    fun showErrorDialog(context: Context, throwable: Throwable): Boolean {
        // Only Network and Maintenance get specific wording; every other error type falls through
        // to the generic system error message.
        when (ErrorParser.parse(throwable).type) {
            Error.Type.Network -> {
                val title = context.getString(R.string.toast_system_error_title)
                val message = context.getString(R.string.error_msg_try_again_under_better_network_condition)

                IchibaSimpleDialog(context, title, message).showStyled()
            }

            // The only branch with its own title; the other two share the system error title.
            Error.Type.Maintenance -> {
                val title = context.getString(R.string.maintenance_title)
                val message = context.getString(R.string.maintenance_message)

                IchibaSimpleDialog(context, title, message).showStyled()
            }

            else -> {
                val title = context.getString(R.string.toast_system_error_title)
                val message = context.getString(R.string.toast_system_error)

                IchibaSimpleDialog(context, title, message).showStyled()
            }
        }
        return false
    }
}
