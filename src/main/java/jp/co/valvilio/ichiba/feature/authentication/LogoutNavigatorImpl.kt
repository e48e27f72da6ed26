/*
 * Shows a logout dialog that cannot be dismissed by back press or outside tap, so the user must
 * pick one of three buttons. The first button invalidates the session, the second calls logout,
 * and cancel only closes the dialog. Both session actions run on a main-thread scope owned by this
 * navigator and close the dialog once the suspend call returns. runCatching swallows any exception
 * from inflating or building the dialog.
 */
package jp.co.valvilio.ichiba.feature.authentication

import android.content.Context
import android.view.LayoutInflater
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.navigation.navigator.LogoutNavigator
import jp.co.valvilio.ichiba.framework.ui.alertdialog.AlertDialog
import jp.co.valvilio.ichiba.framework.ui.alertdialog.showCatching
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.LogoutDialogBinding
import unnamed.StyleResourceIds

class LogoutNavigatorImpl(
    private val sessionManager: SessionManager,
) : LogoutNavigator {
    /**
     * This scope belongs to the navigator, not to the passed context, so launched work is not tied
     * to any screen's lifecycle.
     */
    private val scope: CoroutineScope = CoroutineScope(Job() + Dispatchers.Main)

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun showLogoutDialog(context: Context) {
        runCatching {
            val binding = LogoutDialogBinding.inflate(LayoutInflater.from(context))

            val dialog = AlertDialog.Builder(context, StyleResourceIds.Theme_Ichiba_AlertDialog_RoundedCorner)
                .setCancelable(false)
                .setView(binding.root)
                .create()

            binding.ichibaLogout.onClick {
                scope.launch {
                    sessionManager.invalidateSession()
                    // The dialog is dismissed only after invalidateSession returns, so it stays
                    // visible while the call suspends, and an exception skips the dismiss.
                    dialog.dismiss()
                }
            }

            binding.logoutFromAllRakutenApps.onClick {
                scope.launch {
                    sessionManager.logout()
                    dialog.dismiss()
                }
            }

            binding.cancel.onClick { dialog.dismiss() }

            dialog.showCatching()
        }
    }
}
