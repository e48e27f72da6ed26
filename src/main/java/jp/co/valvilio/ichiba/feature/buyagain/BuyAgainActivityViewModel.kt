/*
 * Holds no state of its own: it only carries the injected NavigatorFactory so BuyAgainActivity can
 * look up its fragment's navigator, and passes the Application to CoreViewModel.
 */
package jp.co.valvilio.ichiba.feature.buyagain

import android.app.Application
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@HiltViewModel
@IgnoreTestReportGenerated(reason = "There is nothing to test")
class BuyAgainActivityViewModel @Inject constructor(
    app: Application,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app)
