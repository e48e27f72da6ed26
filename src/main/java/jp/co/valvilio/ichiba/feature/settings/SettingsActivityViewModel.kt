/*
 * Carries only the injected NavigatorFactory, so SettingsActivity can look up the settings
 * navigator; it holds no state of its own.
 */
package jp.co.valvilio.ichiba.feature.settings

import android.app.Application
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
class SettingsActivityViewModel(application: Application, val navigatorFactory: NavigatorFactory) :
    CoreViewModel(application)
