/*
 * Hands the navigator factory to the disclaimer activity and adds no state or behaviour of its own
 * beyond the core view model.
 */
package jp.co.valvilio.ichiba.feature.benefitscalculation

import android.app.Application
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
class HometownTaxDisclaimerActivityViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app)
