/*
 * Carries the injected NavigatorFactory to HelpActivity, which reads it to create its fragment. It
 * keeps no state of its own and is excluded from the coverage report.
 */
package jp.co.valvilio.ichiba.feature.help

import android.app.Application
import androidx.hilt.lifecycle.ViewModelInject
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
internal class HelpActivityViewModel @ViewModelInject constructor(
    application: Application,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(application)
