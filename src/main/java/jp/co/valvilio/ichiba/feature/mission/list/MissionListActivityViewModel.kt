/*
 * Holds the NavigatorFactory for MissionListActivity, which asks it for a MissionNavigator to
 * create the first fragment on launch.
 */
package jp.co.valvilio.ichiba.feature.mission.list

import android.app.Application
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
class MissionListActivityViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app)
