/*
 * Holds only the NavigatorFactory passed to its constructor, so the activity can look up
 * navigators through its view model.
 */
package jp.co.valvilio.ichiba.feature.memberinformation

import android.app.Application
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
class MemberInformationActivityViewModel constructor(
    app: Application,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app)
