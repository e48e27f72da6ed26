/*
 * Shows a language-settings tutorial dialog when LocaleUtil reports it is due, and returns whether
 * it was shown. The positive button runs the caller's callback, then opens language settings
 * through a navigator from the factory. The negative button runs its own callback, and dismissal
 * runs onDialogCancel. The flag that gates the dialog is cleared right after it is shown.
 */
package unnamed

import android.content.Context
import jp.co.valvilio.ichiba.framework.locale.LocalePromptHelper
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.LanguageSettingsNavigator
import jp.co.valvilio.ichiba.framework.ui.alertdialog.AlertDialog
import jp.co.valvilio.ichiba.framework.util.LocaleUtil
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class LanguageSettingsPromptHelper constructor(private val navigatorFactory: NavigatorFactory) : LocalePromptHelper {

    @IgnoreTestReportGenerated("It is UI related")
    override fun showLocalePromptIfNeeded(
        context: Context,
        onPositiveButtonClick: () -> Unit,
        onNegativeButtonClick: () -> Unit,
        onDialogCancel: () -> Unit
    ): Boolean {
        return if (LocaleUtil.shouldShowLanguageTutorialDialogue(context)) {
            AlertDialog.Builder(
                context,
                R.style.Theme_Ichiba_AlertDialog_Confirmation_Locale
            )
                .setTitle(R.string.title_tutorial_settings_language)
                .setMessage(R.string.message_tutorial_settings_language)
                .setPositiveButton(R.string.possitive_button_tutorial_settings_language) { dialog, _ ->
                    onPositiveButtonClick()
                    // If the factory has no navigator or no intent comes back, nothing is started,
                    // but the dialog is still dismissed.
                    navigatorFactory.get(LanguageSettingsNavigator::class.java)?.createIntent(context)?.let { intent ->
                        context.startActivity(intent)
                    }
                    dialog?.dismiss()
                }
                .setNegativeButton(R.string.negative_button_tutorial_settings_language) { dialog, _ ->
                    onNegativeButtonClick()
                    dialog?.dismiss()
                }
                .setOnDismissListener {
                    onDialogCancel()
                }
                .show()
            // The flag is cleared as soon as the dialog is shown, not on a button press. So
            // shouldShowLanguageTutorialDialogue is turned off whichever way the dialog closes.
            LocaleUtil.setShouldShowLanguageTutorialDialogue(context, false)
            // true tells the caller a dialog was shown. false means nothing was shown and none of
            // the callbacks will run.
            true
        } else {
            false
        }
    }
}
