/*
 * Hilt-injectable view model that exposes only the navigator factory, which the activity uses to
 * find the navigator that builds its first fragment.
 */
package jp.co.valvilio.ichiba.feature.benefitsstatus

import android.app.Application
import javax.inject.Inject
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
internal class BenefitsStatusActivityViewModel @Inject constructor(
    app: Application,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app)
