package jp.co.valvilio.ichiba.feature.search.filter.screens.finalprice

import android.app.Application
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * This is a wrapper view-model for being able to navigate into the final price info screen
 */

@IgnoreTestReportGenerated(reason = "There is nothing to test")
class FinalPriceInfoActivityViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app)
