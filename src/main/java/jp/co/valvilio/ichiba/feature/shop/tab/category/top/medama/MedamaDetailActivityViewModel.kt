/*
 * Activity-scoped view model that only exposes the NavigatorFactory the detail activity uses to
 * build its fragment, adding no behaviour beyond CoreViewModel.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.category.top.medama

import android.app.Application
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
class MedamaDetailActivityViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory,
) : CoreViewModel(app)
