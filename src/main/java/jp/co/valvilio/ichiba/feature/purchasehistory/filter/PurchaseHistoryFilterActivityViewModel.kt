/*
 * Holds the Hilt-injected navigator factory, so the filter activity reaches it through a view
 * model that outlives configuration changes.
 */
package jp.co.valvilio.ichiba.feature.purchasehistory.filter

import android.app.Application
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@HiltViewModel
@IgnoreTestReportGenerated(reason = "There is nothing to test")
class PurchaseHistoryFilterActivityViewModel @Inject constructor(
    app: Application,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app)
