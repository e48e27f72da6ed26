/*
 * Holds the Hilt-injected NavigatorFactory so ReviewActivity can look up its ReviewNavigator; it
 * adds no state or logic beyond CoreViewModel.
 */
package jp.co.valvilio.ichiba.feature.review

import android.app.Application
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@HiltViewModel
class ReviewActivityViewModel @Inject constructor(
    app: Application,
    val navigatorFactory: NavigatorFactory
) : CoreViewModel(app)
