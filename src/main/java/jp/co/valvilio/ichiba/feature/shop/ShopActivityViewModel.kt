/*
 * Holds only the navigator factory, which ShopActivity uses to look up ShopTabNavigator and build
 * its main fragment. It has no state of its own.
 */
package jp.co.valvilio.ichiba.feature.shop

import android.app.Application
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
class ShopActivityViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory,
) : CoreViewModel(app)
