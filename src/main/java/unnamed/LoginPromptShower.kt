/*
 * Shows a login confirmation dialog at most once per app version. LoginPromptPreferences stores
 * the version code that was last prompted, or last seen while logged in. The method returns true
 * only when the dialog was built and shown without throwing. For example, if the stored version is
 * 42, a current version of 42 returns false, while 43 shows the dialog and stores 43.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import jp.co.valvilio.ichiba.feature.authentication.prompt.LoginPromptPreferences
import jp.co.valvilio.ichiba.framework.authentication.login.prompt.LoginPromptHelper
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.LoginNavigator
import jp.co.valvilio.ichiba.framework.util.VersionUtil
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class LoginPromptShower(context: Context, private val navigatorFactory: NavigatorFactory) :
    LoginPromptHelper {

    private val loginPromptPreferences = LoginPromptPreferences(context)

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun showLoginPromptIfNeeded(
        context: Context,
        isLoggedIn: Boolean,
        onPositiveButtonClick: () -> Unit,
        onNegativeButtonClick: () -> Unit,
        onDialogCancel: () -> Unit
    ): Boolean {
        // Without a readable version code there is nothing to compare against, so no prompt is
        // shown.
        val versionCode = VersionUtil.getVersionCode(context) ?: return false
        when {
            // A logged-in user marks the current version as handled, so logging out later in the
            // same version does not bring the prompt back.
            isLoggedIn -> {
                loginPromptPreferences.loginDialogPromptedVersion = versionCode
                return false
            }
            loginPromptPreferences.loginDialogPromptedVersion == versionCode -> return false
            else -> if (runCatching {
                ConfirmationDialog(context).apply {
                    setOnDismissListener { onDismiss -> dismissWith(onDialogCancel, onDismiss) }
                    setNoButtonListener { onNegativeButtonClick.invoke(); it.dismiss() }
                        .setYesButtonListener {
                            onPositiveButtonClick.invoke()
                            // If the factory returns no LoginNavigator, login navigation is
                            // skipped, but the dialog is still dismissed.
                            navigatorFactory.get(LoginNavigator::class.java)?.login()
                            it.dismiss()
                        }
                        .show()
                }
                // Written only after show returns; if building or showing throws, the version
                // stays unrecorded and the next call tries again.
                loginPromptPreferences.loginDialogPromptedVersion = versionCode
            }.isFailure) return false
        }
        return true
    }

    private fun dismissWith(onDialogCancel: () -> Unit, onDismiss: DialogInterface) =
        onDialogCancel.invoke()
}
