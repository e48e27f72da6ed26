package jp.co.valvilio.ichiba.feature.shop.pointup

import android.app.Application
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Simple VM for sharing [NavigatorFactory] with [PointUpActivity].
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
class PointUpActivityViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory,
) : CoreViewModel(app)
