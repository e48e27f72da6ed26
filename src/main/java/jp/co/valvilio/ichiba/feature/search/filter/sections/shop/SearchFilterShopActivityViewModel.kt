/*
 * Exposes a NavigatorFactory through a view model built from the Application and that factory,
 * with no state or logic of its own.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.shop

import android.app.Application
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
class SearchFilterShopActivityViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app)
