/*
 * Seeds LanguageSettings.appLocale with the locale LocaleUtil reports for the app when the
 * application lifecycle reaches onCreate.
 */
package jp.co.valvilio.ichiba.application.lifecycle

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import jp.co.valvilio.ichiba.framework.util.LocaleUtil
import jp.co.valvilio.lib.application.ApplicationLifecycleObserver
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.LanguageSettings

class LanguageApplicationLifecycleObserver(
    private val context: Context,
    private val mutableLanguageSettingState: LanguageSettings
) : ApplicationLifecycleObserver {

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    override fun onCreate(owner: LifecycleOwner) {
        // This class writes appLocale only here, so it does not follow later locale changes by
        // itself.
        mutableLanguageSettingState.appLocale.value = LocaleUtil.getAppLocale(context)
    }
}
