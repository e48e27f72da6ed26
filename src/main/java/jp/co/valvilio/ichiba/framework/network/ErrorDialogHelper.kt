/*
 * Shows a one-button alert for a failed request, with maintenance, network or general wording
 * chosen from the error. Throwables are first reduced to an Error by ErrorParser.parseAPIError,
 * and its type picks which private builder runs. A BFFFeatureError only separates maintenance from
 * everything else. Each dialog uses the same confirmation theme, an OK button that only dismisses
 * it, and showCatching to display it.
 */
package jp.co.valvilio.ichiba.framework.network

import android.content.Context
import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.ichiba.framework.ui.alertdialog.AlertDialog
import jp.co.valvilio.ichiba.framework.ui.alertdialog.showCatching
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

object ErrorDialogHelper {
    fun showError(context: Context, error: BFFFeatureError?) {
        // Comparing with true sends a null error to the general dialog, as well as any error that
        // is not a maintenance error.
        if (error?.isMaintenance() == true) {
            showMaintenanceDialog(context)
        } else {
            showOtherErrorDialog(context)
        }
    }

    fun showError(context: Context, throwable: Throwable?) {
        val error = ErrorParser.parseAPIError(throwable)

        // Only Network and Maintenance get their own wording; all other types fall to the general
        // dialog. For example, an HttpException with code 504 parses to Timeout and shows the
        // general dialog, while a SocketTimeoutException becomes Network and shows the network
        // dialog. A null throwable parses to Others, so it also shows the general dialog.
        when (error.type) {
            Error.Type.Network -> showNetworkErrorDialog(context)
            Error.Type.Maintenance -> showMaintenanceDialog(context)
            else -> showOtherErrorDialog(context)
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun showMaintenanceDialog(context: Context) {
        AlertDialog.Builder(context, R.style.Theme_Ichiba_AlertDialog_Confirmation)
            .setTitle(R.string.maintenance_title)
            .setMessage(R.string.maintenance_message)
            .setNegativeButton(R.string.ok) { di, _ -> di.dismiss() }
            .showCatching()
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun showNetworkErrorDialog(context: Context) {
        AlertDialog.Builder(context, R.style.Theme_Ichiba_AlertDialog_Confirmation)
            .setTitle(R.string.general_error_title)
            .setMessage(R.string.network_error_message)
            .setNegativeButton(R.string.ok) { di, _ -> di.dismiss() }
            .showCatching()
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun showOtherErrorDialog(context: Context) {
        AlertDialog.Builder(context, R.style.Theme_Ichiba_AlertDialog_Confirmation)
            .setTitle(R.string.general_error_title)
            .setMessage(R.string.general_error_message)
            .setNegativeButton(R.string.ok) { di, _ -> di.dismiss() }
            .showCatching()
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    @Deprecated(message = "This is just for old UI")
    fun showOldError(context: Context, throwable: Throwable?): Boolean {
        val error = ErrorParser.parseAPIError(throwable)

        if (error.type == Error.Type.Network) {
            AlertDialog.Builder(context, R.style.Theme_Ichiba_AlertDialog_Confirmation)
                .setTitle(R.string.no_network_error_title)
                .setMessage(R.string.no_network_error_message)
                .setNegativeButton(R.string.ok) { di, _ -> di.dismiss() }
                .showCatching()
        } else if (error.type == Error.Type.Maintenance) {
            AlertDialog.Builder(context, R.style.Theme_Ichiba_AlertDialog_Confirmation)
                .setTitle(R.string.maintenance_title)
                .setMessage(R.string.maintenance_message)
                .setNegativeButton(R.string.ok) { di, _ -> di.dismiss() }
                .showCatching()
        } else {
            AlertDialog.Builder(context, R.style.Theme_Ichiba_AlertDialog_Confirmation)
                .setTitle(R.string.general_error_title)
                .setMessage(R.string.general_error_message)
                .setNegativeButton(R.string.ok) { di, _ -> di.dismiss() }
                .showCatching()
        }
        return false
    }
}
