/*
 * Implements the navigator for Universal Concierge. One method asks the user to log in through a
 * styled alert dialog and reports the choice through two callbacks. The other hands the context to
 * the SDK so it can open its web view.
 */
package jp.co.valvilio.ichiba.feature.uc

import android.content.Context
import jp.co.valvilio.ichiba.framework.navigation.navigator.UcNavigator
import jp.co.valvilio.ichiba.framework.ui.alertdialog.AlertDialog
import jp.co.valvilio.ichiba.framework.ui.alertdialog.showCatching
import jp.co.valvilio.uc.sdk.api.UniversalConciergeSDK

class UcNavigatorImpl : UcNavigator {
    /**
     * Displays a login prompt dialog with positive and negative buttons.
     * Cancelling the dialog is handled like the negative button.
     */
    override fun displayUniversalConciergeLoginPromptDialog(
        context: Context,
        onPositiveButtonClick: () -> Unit,
        onNegativeButtonClick: () -> Unit
    ) {
        AlertDialog.Builder(context, R.style.Theme_Ichiba_AlertDialog_UniversalConcierge_Login)
            .setTitle(R.string.universal_concierge_login_prompt_title)
            .setMessage(R.string.universal_concierge_login_prompt_message)
            .setPositiveButton(R.string.universal_concierge_login_positive_btn) { di, _ ->
                onPositiveButtonClick()
                // The dialog is dismissed only after the callback returns, so the callback runs
                // while it is still showing.
                di.dismiss()
            }
            .setNegativeButton(R.string.universal_concierge_login_negative_btn) { di, _ ->
                onNegativeButtonClick()
                di.dismiss()
            }
            .setOnCancelListener {
                // Cancelling reports the same negative callback, so callers only ever see two
                // outcomes.
                onNegativeButtonClick()
            }
            .showCatching()
    }

    /**
     * Launches the Universal Concierge web view.
     */
    override fun launchUniversalConciergeWebView(context: Context) {
        UniversalConciergeSDK.launchWeb(context)
    }
}
