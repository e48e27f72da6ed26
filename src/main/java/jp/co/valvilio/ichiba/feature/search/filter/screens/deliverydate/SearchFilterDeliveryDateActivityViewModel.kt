/*
 * View model that only carries the NavigatorFactory for the activity, so the factory is kept
 * across configuration changes.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.deliverydate

import android.app.Application
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
class SearchFilterDeliveryDateActivityViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app)
