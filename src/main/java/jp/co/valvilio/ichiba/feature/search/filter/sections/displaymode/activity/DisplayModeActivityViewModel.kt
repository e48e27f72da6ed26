/*
 * An activity-scoped view model that only exposes the injected NavigatorFactory, which
 * DisplayModeActivity reads to find the navigator for its first fragment.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.displaymode.activity

import android.app.Application
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
internal class DisplayModeActivityViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app)
