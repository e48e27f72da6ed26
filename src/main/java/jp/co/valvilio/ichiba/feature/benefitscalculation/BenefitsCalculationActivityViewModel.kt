/*
 * Exposes the injected NavigatorFactory so the hosting activity can get a navigator from it and
 * show its dialog fragment.
 */
package jp.co.valvilio.ichiba.feature.benefitscalculation

import android.app.Application
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
class BenefitsCalculationActivityViewModel(app: Application, val navigatorFactory: NavigatorFactory) :
    CoreViewModel(app)
