/*
 * A view model whose only job is to hand the injected NavigatorFactory to
 * NotificationSettingsActivity, which uses it to look up the settings navigator.
 */
package jp.co.valvilio.ichiba.feature.notificationsettings

import android.app.Application
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import javax.inject.Inject

@IgnoreTestReportGenerated(reason = "There is nothing to test")
class NotificationSettingsActivityViewModel @Inject constructor(
    application: Application,
    val navigatorFactory: NavigatorFactory,
) : CoreViewModel(application)
