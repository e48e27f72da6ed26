/*
 * Holds the navigator factory that the activity reads to create its fragment, with no state or
 * logic beyond its base class.
 */
package jp.co.valvilio.ichiba.feature.mission.unclaimed

import android.app.Application
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
class MissionUnclaimedActivityViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app)
